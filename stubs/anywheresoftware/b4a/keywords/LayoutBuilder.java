// Stand-in for the B4A runtime (not available from any registry): the helpers used by the designer scripts.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** Auto-scale scales a layout from the screen it was designed for to the device's screen. The layout
	 * files here are written in dip for the device's own screen, so the factor is 1: views stay as loaded. */
	public static void setScaleRate(double rate) {
	}

	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
	}

	/** Diagonal of the screen in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}
}
