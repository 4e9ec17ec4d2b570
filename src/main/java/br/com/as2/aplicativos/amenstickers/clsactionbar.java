/*
 * Fills a host panel given at _initialize with bar items. Every item is vertically centred and as
 * tall as the bar. The navigation icon sits at the start; buttons are stacked from the end.
 * _mright adds up the button widths, so each new button gets a larger end margin than the last. A
 * click on any item raises eventName_click on the callback's BA, passing the bar and the item's
 * wrapper. The callback must therefore be a B4AClass instance.
 */
package br.com.as2.aplicativos.amenstickers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Action bar drawn inside a host panel: a navigation icon at the left, buttons from the right. */
public class clsactionbar extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	public PanelWrapper _mhost = null;
	public Object _mcallback = null;
	/**
	 * Bar height in pixels. It is also the width of icon items and the fixed height used to
	 * measure text buttons.
	 */
	public int _mheight = 0;
	public int _mtextcolor = 0;
	/**
	 * Sum of the end-side button widths so far, used as the next button's end margin.
	 */
	public int _mright = 0;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.clsactionbar");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String _class_globals() throws Exception {
		_mhost = new PanelWrapper();
		_mright = 0;
		return "";
	}

	/** shadow: elevation under the bar; lightTheme: dark texts on a light bar; transparent: no bar colour. */
	public String _initialize(BA ba, PanelWrapper host, boolean shadow, boolean lightTheme, int height,
			boolean transparent, Object callback) throws Exception {
		innerInitialize(ba);
		_mhost = host;
		_mheight = height;
		_mcallback = callback;
		// Applies to text buttons only; icon bitmaps keep their own colours.
		_mtextcolor = lightTheme ? Color.BLACK : Color.WHITE;
		View h = host.getObject();
		if (shadow)
			h.setElevation(Common.DipToCurrent(4));
		if (transparent)
			h.setBackgroundColor(Color.TRANSPARENT);
		return "";
	}

	public ConcreteViewWrapper _addnavigationicon(Bitmap icon, String eventName) {
		return add(icon(icon), _mheight, Gravity.START, 0, eventName);
	}

	/** An icon button when icon is given, else a text button. */
	public ConcreteViewWrapper _addbutton(Bitmap icon, String text, String eventName) {
		View v;
		int w = _mheight;
		if (icon != null)
			v = icon(icon);
		else {
			TextView t = new TextView(_mhost.getObject().getContext());
			t.setText(text);
			t.setTextColor(_mtextcolor);
			t.setTextSize(16);
			t.setTypeface(Typeface.DEFAULT_BOLD);
			t.setGravity(Gravity.CENTER);
			t.setSingleLine(true);
			int pad = Common.DipToCurrent(12);
			t.setPadding(pad, 0, pad, 0);
			// A width spec of 0 is UNSPECIFIED, so the text measures to its natural width plus 12
			// dip padding on each side, at exactly the bar height.
			t.measure(0, View.MeasureSpec.makeMeasureSpec(_mheight, View.MeasureSpec.EXACTLY));
			w = t.getMeasuredWidth();
			v = t;
		}
		ConcreteViewWrapper r = add(v, w, Gravity.END, _mright, eventName);
		// With a 56 px bar, an icon gets margin 0, a 90 px text button after it gets 56, and the
		// next button gets 146.
		_mright += w;
		return r;
	}

	public String _setnavigationicon(ConcreteViewWrapper navIcon, Bitmap bmp) {
		((ImageView) navIcon.getObject()).setImageBitmap(bmp);
		return "";
	}

	private ImageView icon(Bitmap bmp) {
		ImageView iv = new ImageView(_mhost.getObject().getContext());
		iv.setImageBitmap(bmp);
		iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		int pad = _mheight / 4;
		// A quarter of the height on every side leaves the middle half for the image: a 56 px bar
		// gives 14 px padding.
		iv.setPadding(pad, pad, pad, pad);
		return iv;
	}

	/** Anchored at the left or right edge so a later width change of the host keeps the places. */
	private ConcreteViewWrapper add(View v, int w, int gravity, int margin, String eventName) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, _mheight, gravity | Gravity.CENTER_VERTICAL);
		// A margin measured from the end edge, so it follows the layout direction; the navigation
		// icon passes 0.
		lp.setMarginEnd(margin);
		_mhost.getObject().addView(v, lp);
		ConcreteViewWrapper r = new ConcreteViewWrapper();
		r.setObject(v);
		// Passing the wrapper lets one handler tell which item was clicked.
		v.setOnClickListener(x -> ((B4AClass.ImplB4AClass) _mcallback).getBA().raiseEvent(this,
				eventName + "_click", this, r));
		return r;
	}
}
