/*
 * _initialize works out the cell width from the parent width, column count and spacing, then
 * places a ScrollView holding an items panel into the parent. _additem places each new cell in
 * row-major order by the running _count, grows the items panel to cover it, and makes a click on
 * it raise grid_itemclick on the callback with the cell and the caller's index. Row positions use
 * the height of the cell being added. _clearitems empties the panel and resets _count, so the next
 * cell starts at the top left.
 */
package br.com.as2.aplicativos.amenstickers;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/** Grid of image cells in a given number of columns, scrolling inside the parent panel; raises Grid_ItemClick. */
public class grid extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	private static HashMap<String, Method> htSubs;
	/**
	 * Receives grid_itemclick; it must be a B4AClass instance, since the click handler casts it.
	 */
	public Object _mcallback = null;
	public ScrollView _sv = null;
	public PanelWrapper _pnlitems = null;
	public int _cols = 0;
	public int _spacing = 0;
	public float _textsize = 0;
	public int _textcolor = 0;
	public int _cellcolor = 0;
	public int _radius = 0;
	public boolean _square = false;
	public int _cellsize = 0;
	public int _count = 0;

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "br.com.as2.aplicativos.amenstickers.grid");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String _class_globals() throws Exception {
		_pnlitems = new PanelWrapper();
		_count = 0;
		return "";
	}

	/** textColor/cellColor: label text and cell background; radius: cell corners; square: cells as tall as wide. */
	public String _initialize(BA ba, Object callback, PanelWrapper parent, int cols, int spacing, float textSize,
			int textColor, int cellColor, int radius, boolean square) throws Exception {
		// On re-initialize the previous ScrollView is removed first, so the parent does not keep
		// the old grid under the new one.
		if (_sv != null && _sv.getParent() instanceof ViewGroup)
			((ViewGroup) _sv.getParent()).removeView(_sv);
		innerInitialize(ba);
		_mcallback = callback;
		_cols = cols;
		_spacing = spacing;
		_textsize = textSize;
		_textcolor = textColor;
		_cellcolor = cellColor;
		_radius = radius;
		_square = square;
		// Parent 400 px, 3 columns and spacing 10 give (400 - 40) / 3 = 120 px per cell; integer
		// division drops any remainder.
		_cellsize = (parent.getWidth() - spacing * (cols + 1)) / cols;
		_sv = new ScrollView(parent.getObject().getContext());
		_pnlitems.Initialize(ba, "");
		// Starts at height 0; _additem sets the real height, which tells the ScrollView how far it
		// can scroll.
		_sv.addView(_pnlitems.getObject(), new FrameLayout.LayoutParams(-1, 0));
		parent.AddView(_sv, 0, 0, -1, -1);
		return "";
	}

	/** Adds a cell after the last one; index is what Grid_ItemClick gives back. */
	public String _additem(int index, String text1, String text2, CanvasWrapper.BitmapWrapper bmp) {
		Context c = _sv.getContext();
		// trim drops the joining newline when either text is empty, so one line remains; two empty
		// texts give no label.
		String text = (text1 + "\n" + text2).trim();
		// Label height is the text size in sp times scaledDensity, per line, plus half a line. For
		// example, 14 sp at a scaledDensity of 2 with two lines gives 14 * 2 * 2.5 = 70 px.
		int w = _cellsize, th = text.length() == 0 ? 0 : (int) (_textsize * c.getResources().getDisplayMetrics().scaledDensity * (text.split("\n").length + 0.5f));
		// A square cell keeps its height equal to its width, so the label takes space from the
		// image. Otherwise the label is added below a full square image.
		int h = _square ? w : w + th;
		PanelWrapper cell = new PanelWrapper();
		cell.Initialize(ba, "");
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(_cellcolor);
		bg.setCornerRadius(_radius);
		cell.setBackground(bg);
		ImageView iv = new ImageView(c);
		iv.setImageBitmap(bmp.getObject());
		iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Half the spacing as padding keeps the image clear of the rounded corners.
		int pad = _spacing / 2;
		iv.setPadding(pad, pad, pad, pad);
		cell.AddView(iv, 0, 0, w, h - th);
		if (th > 0) {
			TextView tv = new TextView(c);
			tv.setText(text);
			tv.setTextSize(_textsize);
			tv.setTextColor(_textcolor);
			tv.setGravity(Gravity.CENTER);
			cell.AddView(tv, 0, h - th, w, th);
		}
		// Boxed once so that each click passes the same Integer value.
		Integer idx = index;
		View v = cell.getObject();
		v.setOnClickListener(x -> ((B4AClass.ImplB4AClass) _mcallback).getBA().raiseEvent(cell, "grid_itemclick", cell, idx));
		// With 3 columns, the fifth cell (_count 4) lands in row 1, column 1: top = spacing + (h +
		// spacing), left = spacing + (w + spacing).
		int top = _spacing + (_count / _cols) * (h + _spacing);
		_pnlitems.AddView(v, _spacing + (_count % _cols) * (w + _spacing), top, w, h);
		// The panel grows to the bottom of the newest cell plus one spacing.
		_pnlitems.setHeight(top + h + _spacing);
		_count++;
		return "";
	}

	public String _clearitems() {
		// Before initialize the panel wrapper is not initialized, so only _count is reset.
		if (_pnlitems != null && _pnlitems.IsInitialized()) {
			_pnlitems.RemoveAllViews();
			_pnlitems.setHeight(0);
		}
		_count = 0;
		return "";
	}
}
