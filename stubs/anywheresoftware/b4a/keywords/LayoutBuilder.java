// Stand-in for the B4A runtime (not available from any registry): the helpers used by the designer scripts.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** Auto-scale grows a designer layout with the screen size. The layout files here are not designer
	 * files: their dip sizes were written as the views should look on the test screen (robolectric.properties),
	 * scale included, so both calls leave the views as loaded. */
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
