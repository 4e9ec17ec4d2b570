// Stand-in for the B4A runtime (not available from any registry): ColorDrawable (colour, rounded corners, border).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {
	public void Initialize(int color, int cornerRadius) {
		Initialize2(color, cornerRadius, 0, 0);
	}

	public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
		GradientDrawable g = new GradientDrawable();
		g.setColor(color);
		g.setCornerRadius(cornerRadius);
		g.setStroke(borderWidth, borderColor);
		setObject(g);
	}
}
