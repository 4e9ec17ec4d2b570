// Stand-in for the B4A runtime (not available from any registry): shared base of the view wrappers.
// Panels are FrameLayouts; a child's left/top are its LayoutParams margins, its size the LayoutParams
// size, so positions can be read back before a layout pass.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T> extends AbsObjectWrapper<T> {
	protected View v() {
		return (View) getObject();
	}

	/** Puts the new view in, with a default size, and wires its events. */
	protected void init(BA ba, View v, String event, boolean touch) {
		setObject((T) v);
		lp(v);
		wire(ba, v, event, this, touch);
	}

	/** Click/LongClick raise event_click/event_longclick; a panel also raises event_touch. */
	static void wire(BA ba, View v, String event, Object sender, boolean touch) {
		if (event == null || event.length() == 0)
			return;
		String e = event.toLowerCase();
		if (ba.subExists(e + "_click"))
			v.setOnClickListener(x -> ba.raiseEvent(sender, e + "_click"));
		if (ba.subExists(e + "_longclick"))
			v.setOnLongClickListener(x -> {
				ba.raiseEvent(sender, e + "_longclick");
				return true;
			});
		if (touch && ba.subExists(e + "_touch"))
			v.setOnTouchListener((x, m) -> {
				int a = m.getActionMasked();
				if (a <= MotionEvent.ACTION_MOVE)
					ba.raiseEvent(sender, e + "_touch", a, m.getX(), m.getY());
				return !x.isClickable();
			});
	}

	static ViewGroup.MarginLayoutParams lp(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p instanceof ViewGroup.MarginLayoutParams)
			return (ViewGroup.MarginLayoutParams) p;
		FrameLayout.LayoutParams n = p == null ? new FrameLayout.LayoutParams(-2, -2) : new FrameLayout.LayoutParams(p);
		v.setLayoutParams(n);
		return n;
	}

	static int left(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		return p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).leftMargin : v.getLeft();
	}

	static int top(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		return p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).topMargin : v.getTop();
	}

	static int width(View v) {
		return size(v, true);
	}

	static int height(View v) {
		return size(v, false);
	}

	/** Size from the LayoutParams; match-parent and wrap-content are worked out when not laid out yet. */
	private static int size(View v, boolean w) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		int s = p == null ? -2 : w ? p.width : p.height;
		if (s >= 0)
			return s;
		int laid = w ? v.getWidth() : v.getHeight();
		if (laid > 0)
			return laid;
		if (s == ViewGroup.LayoutParams.MATCH_PARENT) {
			if (v.getParent() instanceof View) {
				int m = 0;
				if (p instanceof ViewGroup.MarginLayoutParams) {
					ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) p;
					m = w ? mp.leftMargin + mp.rightMargin : mp.topMargin + mp.bottomMargin;
				}
				return size((View) v.getParent(), w) - m;
			}
			android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
			return w ? dm.widthPixels : dm.heightPixels;
		}
		int u = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		v.measure(w ? u : View.MeasureSpec.makeMeasureSpec(width(v), View.MeasureSpec.EXACTLY), u);
		return w ? v.getMeasuredWidth() : v.getMeasuredHeight();
	}

	static void setBounds(View v, int l, int t, int w, int h) {
		ViewGroup.MarginLayoutParams p = lp(v);
		p.leftMargin = l;
		p.topMargin = t;
		p.width = w;
		p.height = h;
		v.setLayoutParams(p);
	}

	public int getLeft() {
		return left(v());
	}

	public int getTop() {
		return top(v());
	}

	public int getWidth() {
		return width(v());
	}

	public int getHeight() {
		return height(v());
	}

	public void setLeft(int x) {
		View v = v();
		setBounds(v, x, top(v), lp(v).width, lp(v).height);
	}

	public void setTop(int y) {
		View v = v();
		setBounds(v, left(v), y, lp(v).width, lp(v).height);
	}

	public void setWidth(int w) {
		View v = v();
		setBounds(v, left(v), top(v), w, lp(v).height);
	}

	public void setHeight(int h) {
		View v = v();
		setBounds(v, left(v), top(v), lp(v).width, h);
	}

	public boolean getVisible() {
		return v().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean b) {
		v().setVisibility(b ? View.VISIBLE : View.GONE);
	}

	/** The new visibility is set at once; the fade is a drawing animation. */
	public void SetVisibleAnimated(int ms, boolean b) {
		View v = v();
		boolean was = getVisible();
		setVisible(b);
		if (ms > 0 && was != b) {
			animate(v, new AlphaAnimation(b ? 0 : 1, b ? 1 : 0), ms);
		}
	}

	/** The new bounds are set at once; the move is a drawing animation. */
	public void SetLayoutAnimated(int ms, int l, int t, int w, int h) {
		// Only the move is animated, and only when the view is attached; a size change shows at
		// once, unlike B4A, which animates the size too.
		View v = v();
		int dx = left(v) - l, dy = top(v) - t;
		setBounds(v, l, t, w, h);
		if (ms > 0 && v.isAttachedToWindow() && (dx != 0 || dy != 0)) {
			animate(v, new TranslateAnimation(dx, 0, dy, 0), ms);
		}
	}

	public void SetRotationAnimated(int ms, float degrees) {
		View v = v();
		float from = v.getRotation() - degrees;
		v.setRotation(degrees);
		if (ms > 0 && from != 0) {
			animate(v, new RotateAnimation(from, 0, width(v) / 2f, height(v) / 2f), ms);
		}
	}

	/** A drawing animation that runs on the clock from now (not from the first frame drawn). */
	private static void animate(View v, Animation a, int ms) {
		a.setDuration(ms);
		a.setStartTime(AnimationUtils.currentAnimationTimeMillis());
		v.setAnimation(a);
		v.invalidate();
	}

	public void BringToFront() {
		v().bringToFront();
	}

	/** Keeps the corners of a rounded background. */
	public void setColor(int color) {
		Drawable d = v().getBackground();
		if (d instanceof GradientDrawable)
			((GradientDrawable) d.mutate()).setColor(color);
		else
			v().setBackgroundColor(color);
	}

	public Drawable getBackground() {
		return v().getBackground();
	}

	public void setBackground(Drawable d) {
		v().setBackground(d);
	}

	public void AddView(View child, int l, int t, int w, int h) {
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(w, h);
		p.leftMargin = l;
		p.topMargin = t;
		((ViewGroup) v()).addView(child, p);
	}

	/** Removed views go at once (no running animation keeps drawing them). */
	public void RemoveAllViews() {
		ViewGroup g = (ViewGroup) v();
		for (int i = 0; i < g.getChildCount(); i++)
			g.getChildAt(i).clearAnimation();
		g.removeAllViews();
	}

	public void RemoveView() {
		v().clearAnimation();
		if (v().getParent() instanceof ViewGroup)
			((ViewGroup) v().getParent()).removeView(v());
	}

	public void LoadLayout(String layout, BA ba) throws Exception {
		LayoutLoader.load(layout, ba, (ViewGroup) v());
	}
}
