package br.com.as2.aplicativos.amenstickers;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Custom view: a switch centred in its base panel; _switchview is the base. */
public class b4xswitchas extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public Object _mcallback = null;
	public String _meventname = "";
	public B4XViewWrapper _switchview = null;
	public Switch _switch = null;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.b4xswitchas");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String _class_globals() throws Exception {
		_switchview = new B4XViewWrapper();
		return "";
	}

	public String _initialize(BA ba, Object callback, String eventName) throws Exception {
		innerInitialize(ba);
		_mcallback = callback;
		_meventname = eventName;
		return "";
	}

	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		ViewGroup b = (ViewGroup) (base instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) base).getObject() : base);
		_switch = new Switch(b.getContext());
		Object v = props == null || props.getObject() == null ? null : props.getObject().get("Value");
		_switch.setChecked(v != null && BA.ObjectToBoolean(v));
		b.addView(_switch, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
		_switchview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b);
		return "";
	}
}
