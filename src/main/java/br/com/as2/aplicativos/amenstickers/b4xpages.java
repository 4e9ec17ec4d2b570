/*
 * Pages are registered under lower-cased ids in one lazily created instance. A stack holds the
 * shown pages, and only the top one is visible. On its first showing, a page gets a root panel in
 * the host, kept in roots, and receives B4XPage_Created with it. After that it is only made
 * visible again. Every switch hides the previous top with B4XPage_Disappear and sends
 * B4XPage_Appear to the new one. attach must set the host before any page is shown. Closing the
 * main page, or null, finishes the main activity.
 */
package br.com.as2.aplicativos.amenstickers;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.ArrayList;
import java.util.HashMap;

// The pages manager: keeps the pages, shows one at a time inside the main activity and raises the page events.
public class b4xpages {
	/**
	 * Static, so pages, roots and stack outlive an activity recreation until forget clears them.
	 */
	private static b4xpages instance;
	public boolean _pageshown;
	private final HashMap<String, Object> pages = new HashMap<String, Object>();
	private final HashMap<Object, B4XViewWrapper> roots = new HashMap<Object, B4XViewWrapper>();
	private final ArrayList<Object> stack = new ArrayList<Object>();
	private ViewGroup host;

	public static b4xpages _getinstance(BA ba) {
		if (instance == null)
			instance = new b4xpages();
		return instance;
	}

	public static String _addpage(BA ba, String id, Object page) {
		// A second page under the same id replaces the first; ids differing only in case collide.
		_getinstance(ba).pages.put(id.toLowerCase(), page);
		return "";
	}

	public static Object _getpage(BA ba, String id) {
		return _getinstance(ba).pages.get(id.toLowerCase());
	}

	public static String _showpage(BA ba, String id) {
		_getinstance(ba).show(_getpage(ba, id));
		return "";
	}

	public static String _showmenu(BA ba, Object page) {
		// The id is lower-cased by _getpage, so this finds the page registered as mainpage in any
		// case.
		return _showpage(ba, "MainPage");
	}

	public static String _closepage(BA ba, Object page) {
		_getinstance(ba).close(page);
		return "";
	}

	/** Forgets the pages, so that the next main activity builds them anew (the menu's restart). */
	public static void forget() {
		instance = null;
	}

	/** Puts the page roots into the activity's root view (again when the activity is recreated). */
	public void attach(ViewGroup host) {
		this.host = host;
		// Each root is removed from its old parent first, because addView rejects a view that
		// already has a parent.
		for (B4XViewWrapper r : roots.values()) {
			View v = (View) r.getObject();
			if (v.getParent() != null)
				((ViewGroup) v.getParent()).removeView(v);
			host.addView(v, new FrameLayout.LayoutParams(-1, -1));
		}
	}

	public Object raiseTop(String event, Object... params) {
		Object page = top();
		// Returns null when no page is shown; otherwise it returns whatever the top page's event
		// sub returns.
		return page == null ? null : ((B4AClass.ImplB4AClass) page).getBA().raiseEvent(null, event, params);
	}

	/** Back key: asks the top page with B4XPage_CloseRequest, closes it unless it answers false. */
	public void back() {
		final Object page = top();
		Object r = raiseTop("B4XPage_CloseRequest");
		// A resumable answer is waited on through complete, and only a true result closes the
		// page. A plain false keeps the page; any other answer, null included, closes it.
		if (r instanceof Common.ResumableSubWrapper) {
			Common.WaitFor("complete", ((B4AClass.ImplB4AClass) page).getBA(), new BA.ResumableSub() {
				@Override
				public void resume(BA ba, Object[] result) {
					if (result != null && result.length > 0 && result[0] != null && BA.ObjectToBoolean(result[0]))
						close(page);
				}
			}, r);
		} else if (!Boolean.FALSE.equals(r))
			close(page);
	}

	private Object top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	private void show(Object page) {
		Object prev = top();
		if (page == null || page == prev)
			return;
		int i = stack.indexOf(page);
		// Showing a page already in the stack drops it and everything above it. For example,
		// [main, a, b] with show(a) becomes [main, a], and the view changes from b to a.
		if (i >= 0)
			stack.subList(i, stack.size()).clear();
		stack.add(page);
		change(prev, page);
	}

	private void close(Object page) {
		Object mainPage = pages.get("mainpage");
		if (page == null || page == mainPage) {
			if (main.mostCurrent != null)
				main.mostCurrent.finish();
			return;
		}
		Object prev = top();
		// A page below the top is just taken out, with no events and no view change.
		stack.remove(page);
		if (page != prev)
			return;
		if (stack.isEmpty())
			stack.add(mainPage);
		change(page, top());
	}

	private void change(Object from, Object to) {
		if (from != null) {
			((View) roots.get(from).getObject()).setVisibility(View.GONE);
			((B4AClass.ImplB4AClass) from).getBA().raiseEvent(null, "B4XPage_Disappear");
		}
		BA ba = ((B4AClass.ImplB4AClass) to).getBA();
		B4XViewWrapper root = roots.get(to);
		if (root == null) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, "");
			ViewGroup v = p.getObject();
			host.addView(v, new FrameLayout.LayoutParams(-1, -1));
			int w = host.getWidth(), h = host.getHeight();
			// Before the host's first layout its size is 0, so the display size is used instead.
			if (w == 0 || h == 0) {
				DisplayMetrics dm = host.getResources().getDisplayMetrics();
				w = dm.widthPixels;
				h = dm.heightPixels;
			}
			// The panel is laid out by hand so its width and height are already set when
			// B4XPage_Created runs.
			v.layout(0, 0, w, h);
			root = new B4XViewWrapper();
			root.setObject(v);
			roots.put(to, root);
			ba.raiseEvent(null, "B4XPage_Created", root);
		} else
			((View) root.getObject()).setVisibility(View.VISIBLE);
		ba.raiseEvent(null, "B4XPage_Appear");
	}
}
