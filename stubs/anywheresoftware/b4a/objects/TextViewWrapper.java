// Stand-in for the B4A runtime (not available from any registry): shared base of the label and button wrappers.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public String getText() {
		return String.valueOf(getObject().getText());
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	/** In sp, like TextView.setTextSize(float). */
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public float getTextSize() {
		return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
	}

	public void setTypeface(Typeface tf) {
		getObject().setTypeface(tf);
	}

	public Typeface getTypeface() {
		return getObject().getTypeface();
	}

	public void setSingleLine(boolean b) {
		getObject().setSingleLine(b);
	}
}
