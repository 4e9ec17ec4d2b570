// Stand-in for the B4X custom list view library (not available from any registry): a vertical list of
// panels in a ScrollView; a click on an item raises <event>_ItemClick(index, value) on the callback.
package b4a.example3;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview extends B4AClass.ImplB4AClass {
	public B4XViewWrapper _mbase = new B4XViewWrapper();
	public B4XViewWrapper _sv = new B4XViewWrapper();
	public LabelWrapper _designerlabel = new LabelWrapper();
	private final ArrayList<_clvitem> items = new ArrayList<_clvitem>();
	private BA callbackBA;
	private String event;
	private int divider;
	private FrameLayout inner;

	public static class _clvitem {
		public B4XViewWrapper Panel;
		public Object Value;
		public int Offset;
	}

	public String _initialize(BA ba, Object callback, String eventName) {
		this.ba = new BA(ba, this, null, "b4a.example3.customlistview");
		// ItemClick goes to the callback class, else to the module of the ba given here
		this.callbackBA = callback instanceof B4AClass.ImplB4AClass ? ((B4AClass.ImplB4AClass) callback).getBA() : ba;
		this.event = eventName;
		return "";
	}

	/** Props used: DividerHeight (dip, default 2) and DividerColor (colour of the gaps). */
	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		// Only DividerHeight and DividerColor are read. Other designer properties of the library,
		// such as PressedColor, have no effect in this stub.
		AbsObjectWrapper.ConvertToWrapper(_mbase, base);
		_designerlabel = lbl;
		java.util.Map<?, ?> p = props.getObject();
		float d = ctx().getResources().getDisplayMetrics().density;
		Object dh = p == null ? null : p.get("DividerHeight");
		divider = Math.round((dh == null ? 2 : ((Number) dh).floatValue()) * d);
		ScrollView sv = new ScrollView(ctx());
		inner = new FrameLayout(ctx());
		Object dc = p == null ? null : p.get("DividerColor");
		if (dc != null)
			inner.setBackgroundColor(dc instanceof Number ? ((Number) dc).intValue() : Color.parseColor(dc.toString()));
		sv.addView(inner, new FrameLayout.LayoutParams(-1, 0));
		((ViewGroup) _mbase.getObject()).addView(sv, new FrameLayout.LayoutParams(-1, -1));
		_sv.setObject(sv);
		return "";
	}

	public B4XViewWrapper _asview() {
		return _mbase;
	}

	public B4XViewWrapper _getbase() {
		return _mbase;
	}

	public int _getsize() {
		return items.size();
	}

	public _clvitem _getrawlistitem(int index) {
		return items.get(index);
	}

	public float _getdividersize() {
		return divider;
	}

	public String _clear() {
		items.clear();
		inner.removeAllViews();
		_sv.setScrollViewContentHeight(0);
		return "";
	}

	/** Adds the panel as an item; it keeps its own height. */
	public String _add(B4XViewWrapper pnl, Object value) {
		int w = _sv.getWidth(), h = pnl.getHeight();
		_clvitem it = new _clvitem();
		it.Value = value;
		_clvitem last = items.isEmpty() ? null : items.get(items.size() - 1);
		it.Offset = last == null ? 0 : last.Offset + last.Panel.getHeight() + divider;
		it.Panel = new B4XViewWrapper();
		FrameLayout holder = new FrameLayout(ctx());
		it.Panel.setObject(holder);
		pnl.RemoveView();
		it.Panel.AddView((View) pnl.getObject(), 0, 0, w, h);
		holder.setOnClickListener(x -> raiseItemClick(it));
		inner.addView(holder, lp(it.Offset, w, h));
		items.add(it);
		_sv.setScrollViewContentHeight(it.Offset + h + divider);
		return "";
	}

	/** Adds a label item showing the text like the designer's label, as tall as the text needs. */
	public String _addtextitem(Object text, Object value) {
		float d = ctx().getResources().getDisplayMetrics().density;
		TextView dl = _designerlabel.getObject(), tv = new TextView(ctx());
		tv.setText(BA.ObjectToCharSequence(text));
		if (dl != null) {
			tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, dl.getTextSize());
			tv.setTextColor(dl.getTextColors());
			tv.setTypeface(dl.getTypeface());
			tv.setGravity(dl.getGravity());
		}
		int w = _sv.getWidth(), pad = Math.round(5 * d);
		tv.setPadding(pad, pad, pad, pad);
		tv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		B4XViewWrapper item = new B4XViewWrapper();
		item.setObject(new FrameLayout(ctx()));
		item.SetLayoutAnimated(0, 0, 0, w, Math.max(Math.round(50 * d), tv.getMeasuredHeight()));
		item.AddView(tv, 0, 0, w, item.getHeight());
		return _add(item, value);
	}

	private android.content.Context ctx() {
		return ((View) _mbase.getObject()).getContext();
	}

	private static FrameLayout.LayoutParams lp(int top, int w, int h) {
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(w, h);
		p.topMargin = top;
		return p;
	}

	private void raiseItemClick(_clvitem it) {
		callbackBA.raiseEvent(this, event + "_itemclick", items.indexOf(it), it.Value);
	}
}
