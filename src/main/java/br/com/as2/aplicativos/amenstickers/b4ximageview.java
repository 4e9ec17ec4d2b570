/*
 * Designer custom view: it reads the designer props map and builds an ImageView whose
 * GradientDrawable background is either an oval or a rectangle with rounded corners. The image is
 * clipped to that outline, ResizeMode is mapped to a ScaleType, and the view is added to fill the
 * base. _iv stays null until _designercreateview runs.
 */
package br.com.as2.aplicativos.amenstickers;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Custom view: an image view filling its base, with a background colour and round or rounded corners. */
public class b4ximageview extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public ImageView _iv = null;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.b4ximageview");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String _class_globals() throws Exception {
		return "";
	}

	public String _initialize(BA ba, Object callback, String eventName) throws Exception {
		innerInitialize(ba);
		return "";
	}

	/** props: Round, ResizeMode (FIT, FILL, FILL_NO_DISTORTIONS, NONE), BackgroundColor, CornersRadius (dip). */
	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		// The base may come wrapped or bare, so it is unwrapped before use.
		ViewGroup b = (ViewGroup) (base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) base).getObject() : base);
		// The underlying java.util.Map is read directly, keyed by the designer property names.
		java.util.Map<?, ?> m = props.getObject();
		_iv = new ImageView(b.getContext());
		GradientDrawable bg = new GradientDrawable();
		bg.setColor((int) BA.ObjectToNumber(m.get("BackgroundColor")));
		if (BA.ObjectToBoolean(m.get("Round")))
			bg.setShape(GradientDrawable.OVAL);
		else
			bg.setCornerRadius(Common.DipToCurrent((int) BA.ObjectToNumber(m.get("CornersRadius"))));
		_iv.setBackground(bg);
		// Clipping to the outline makes the image follow the oval or rounded background instead of
		// its own rectangle.
		_iv.setClipToOutline(true);
		// String.valueOf turns a missing key into "null".
		String mode = String.valueOf(m.get("ResizeMode"));
		// FILL stretches to the box, FILL_NO_DISTORTIONS crops to fill while keeping the aspect
		// ratio, and NONE centres the image unscaled. Any other text, including FIT and "null",
		// gives FIT_CENTER.
		_iv.setScaleType(mode.equals("FILL") ? ImageView.ScaleType.FIT_XY
				: mode.equals("FILL_NO_DISTORTIONS") ? ImageView.ScaleType.CENTER_CROP
				: mode.equals("NONE") ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
		// -1 sizes make the image view match the base on both sides.
		b.addView(_iv, new FrameLayout.LayoutParams(-1, -1));
		return "";
	}
}
