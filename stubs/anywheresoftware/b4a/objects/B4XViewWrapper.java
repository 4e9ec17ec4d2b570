// Stand-in for the B4A runtime (not available from any registry): B4XView, the cross-platform view
// wrapper over any View, with the XUI helpers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class B4XViewWrapper extends ViewWrapper<Object> {
	public B4XViewWrapper GetView(int index) {
		B4XViewWrapper w = new B4XViewWrapper();
		w.setObject(((ViewGroup) v()).getChildAt(index));
		return w;
	}

	/** Of an ImageView. */
	public void SetBitmap(Bitmap bmp) {
		((ImageView) v()).setImageBitmap(bmp);
	}

	public void setText(CharSequence text) {
		((TextView) v()).setText(text);
	}

	/** Draws the view into a new bitmap (laid out at its own size first if it never was). */
	public B4XBitmapWrapper Snapshot() {
		View v = v();
		int w = Math.max(1, width(v)), h = Math.max(1, height(v));
		if (v.getWidth() != w || v.getHeight() != h) {
			v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
			v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
		}
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(bmp));
		B4XBitmapWrapper b = new B4XBitmapWrapper();
		b.setObject(bmp);
		return b;
	}

	/** Height of the panel inside a ScrollView. */
	public int getScrollViewContentHeight() {
		return height(((ViewGroup) v()).getChildAt(0));
	}

	public void setScrollViewContentHeight(int h) {
		View inner = ((ViewGroup) v()).getChildAt(0);
		ViewGroup.MarginLayoutParams p = lp(inner);
		p.height = h;
		inner.setMinimumHeight(h);
		inner.setLayoutParams(p);
	}

	public static class XUI {
		public static final int Color_Gray = 0xFF808080;

		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper w = new B4XViewWrapper();
			w.init(ba, new FrameLayout(ba.context()), eventName, true);
			return w;
		}

		public static B4XBitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepRatio) {
			B4XBitmapWrapper w = new B4XBitmapWrapper();
			w.setObject(Common.LoadBitmapResize(dir, file, width, height, keepRatio).getObject());
			return w;
		}

		public static boolean getIsB4J() {
			return false;
		}

		/** Only B4J uses a data folder; here the app's internal folder is the default. */
		public void SetDataFolder(String appName) {
		}

		public String getDefaultFolder() {
			return BA.applicationContext.getFilesDir().getAbsolutePath();
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
