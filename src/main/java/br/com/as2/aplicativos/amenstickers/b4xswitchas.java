package br.com.as2.aplicativos.amenstickers;

import anywheresoftware.b4a.objects.B4XViewWrapper;

// The switch of a menu cell: b4xmainpage._createmenucell only sets _switchview (the cell's switch view) and shows it.
public class b4xswitchas {
	/**
	 * Null until the menu cell sets it.
	 */
	public B4XViewWrapper _switchview = null;
}
