/*
 * At _initialize, adds two panels to the parent. One is a full-size translucent overlay, hidden at
 * first. The other is a white left panel of the given width, placed off-screen by exactly that
 * width. _setopen fades the overlay and slides the panel together. It then raises
 * eventName_draweropened or eventName_drawerclosed on the callback's BA, so the callback must be a
 * B4AClass instance. _misopen holds the state that _getopen reports.
 */
package br.com.as2.aplicativos.amenstickers;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Side drawer over the parent view: a dark overlay and a left panel that slides in. */
public class b4xdrawer extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public Object _mcallback = null;
	public String _meventname = "";
	public B4XViewWrapper _mdarkpanel = null;
	public B4XViewWrapper _mleftpanel = null;
	public int _mwidth = 0;
	public boolean _misopen = false;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.b4xdrawer");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// Runs _class_globals on every initialize, which resets both panels and the open flag.
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String _class_globals() throws Exception {
		_mdarkpanel = new B4XViewWrapper();
		_mleftpanel = new B4XViewWrapper();
		_misopen = false;
		return "";
	}

	public String _initialize(BA ba, Object callback, String eventName, B4XViewWrapper parent, int width)
			throws Exception {
		innerInitialize(ba);
		_mcallback = callback;
		_meventname = eventName;
		_mwidth = width;
		ViewGroup p = (ViewGroup) parent.getObject();
		_mdarkpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
		View dark = (View) _mdarkpanel.getObject();
		// An alpha byte of 0x99 (153 of 255) gives black at about 60% opacity.
		dark.setBackgroundColor(0x99000000);
		dark.setVisibility(View.GONE);
		// a tap on the overlay closes the drawer; the overlay also keeps touches from the page below
		dark.setOnClickListener(v -> _setopen(false));
		// The overlay is added before the left panel, so the panel is drawn above it.
		p.addView(dark, new FrameLayout.LayoutParams(-1, -1));
		_mleftpanel = B4XViewWrapper.XUI.CreatePanel(ba, "");
		View left = (View) _mleftpanel.getObject();
		left.setBackgroundColor(Color.WHITE);
		// Clickable so that taps on empty parts of the panel stop there instead of reaching the
		// overlay's close listener underneath.
		left.setClickable(true);
		// With a width of 300 px, the panel starts at -300..0, just outside the left edge.
		left.setTranslationX(-width);
		p.addView(left, new FrameLayout.LayoutParams(width, -1));
		return "";
	}

	public B4XViewWrapper getLeftPanel() {
		return _mleftpanel;
	}

	public boolean _getopen() {
		return _misopen;
	}

	/** The state changes at once; the slide and fade follow on the main looper. */
	public void _setopen(boolean open) {
		// Repeated calls with the current state return early and raise no event.
		if (open == _misopen)
			return;
		_misopen = open;
		View dark = (View) _mdarkpanel.getObject(), left = (View) _mleftpanel.getObject();
		// Cancelling first lets a quick close after an open start from the current alpha and
		// position.
		dark.animate().cancel();
		left.animate().cancel();
		if (open) {
			dark.setAlpha(0);
			// The overlay starts transparent so that it fades in rather than appearing at once.
			dark.setVisibility(View.VISIBLE);
		}
		dark.animate().alpha(open ? 1 : 0).setDuration(250).withEndAction(() -> {
			// Checks the current flag, not the captured argument, so a reopen during the fade-out
			// keeps the overlay visible.
			if (!_misopen)
				dark.setVisibility(View.GONE);
		});
		left.animate().translationX(open ? 0 : -_mwidth).setDuration(250);
		((B4AClass.ImplB4AClass) _mcallback).getBA().raiseEvent(this,
				_meventname + (open ? "_draweropened" : "_drawerclosed"));
	}
}
