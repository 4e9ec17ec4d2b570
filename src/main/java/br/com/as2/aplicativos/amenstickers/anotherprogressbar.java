/*
 * Designer custom view: it builds a horizontal ProgressBar with a maximum of 100 and adds it to
 * the base panel. _setvalue then moves the bar. _designercreateview must run before _setvalue,
 * because _bar stays null until then.
 */
package br.com.as2.aplicativos.amenstickers;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Custom view: a horizontal progress bar (0..100) filling its base panel. */
public class anotherprogressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public ProgressBar _bar = null;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.anotherprogressbar");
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

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		// The base may arrive either wrapped or as a bare view, so it is unwrapped first.
		ViewGroup b = (ViewGroup) (base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) base).getObject() : base);
		_bar = new ProgressBar(b.getContext(), null, android.R.attr.progressBarStyleHorizontal);
		// With a maximum of 100, a value of 40 fills 40% of the width.
		_bar.setMax(100);
		// -1 is MATCH_PARENT for both sides, so the bar covers the whole base.
		b.addView(_bar, new FrameLayout.LayoutParams(-1, -1));
		return "";
	}

	public String _setvalue(int value) {
		// Animated change; ProgressBar clamps values outside 0..100 to the range.
		_bar.setProgress(value, true);
		return "";
	}
}
