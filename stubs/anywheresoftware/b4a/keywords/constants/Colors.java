// Stand-in for the B4A runtime (not available from any registry): colour constants and builders.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = Color.BLACK, White = Color.WHITE, Red = Color.RED, Green = Color.GREEN,
			Yellow = Color.YELLOW, Cyan = Color.CYAN, Magenta = Color.MAGENTA, LightGray = Color.LTGRAY;

	public static int RGB(int r, int g, int b) {
		return Color.rgb(r, g, b);
	}

	public static int ARGB(int a, int r, int g, int b) {
		return Color.argb(a, r, g, b);
	}
}
