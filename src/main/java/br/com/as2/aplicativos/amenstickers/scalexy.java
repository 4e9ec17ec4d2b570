package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * Vertical placement by edges. pagesticker2 fits its panels between the action bar and the banner
 * with these, as its designer script does: a span from a top edge to a bottom edge, a bottom edge.
 */
public class scalexy {
	/** Puts the view's top at top and its bottom at bottom. */
	public static void _setposition(BA ba, ConcreteViewWrapper v, int top, int bottom) {
		v.setTop(top);
		// Needs bottom >= top. E.g. top 50, bottom 650 gives height 600.
		v.setHeight(bottom - top);
	}

	/** Moves the view so that its bottom edge lies at bottom (height unchanged). */
	public static void _settop(BA ba, ConcreteViewWrapper v, int bottom) {
		// E.g. height 100 with bottom 700 puts the top at 600.
		v.setTop(bottom - v.getHeight());
	}

	/** The view's bottom edge: its top plus its height. */
	public static int _getscaledheight(BA ba, ConcreteViewWrapper v) {
		// E.g. top 600, height 100 gives 700.
		return v.getTop() + v.getHeight();
	}
}
