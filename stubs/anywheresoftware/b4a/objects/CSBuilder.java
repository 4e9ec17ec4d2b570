// Stand-in for the B4A runtime (not available from any registry): CSBuilder, a rich-text builder over
// SpannableStringBuilder with real spans.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		open.add(new Object[] { span, getObject().length() });
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	/** Closes the last opened span. */
	public CSBuilder Pop() {
		Object[] o = open.remove(open.size() - 1);
		int start = (Integer) o[1], end = getObject().length();
		if (end > start)
			getObject().setSpan(o[0], start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}

	public CSBuilder Bold() {
		return push(new StyleSpan(Typeface.BOLD));
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	public CSBuilder BackgroundColor(int color) {
		return push(new BackgroundColorSpan(color));
	}

	/** Text size in dip. */
	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Typeface(Typeface tf) {
		return push(new TypefaceSpan(tf));
	}

	/** Moves the text down by shift pixels (up when negative). */
	public CSBuilder VerticalAlign(int shift) {
		return push(new MetricAffectingSpan() {
			@Override
			public void updateMeasureState(TextPaint tp) {
				tp.baselineShift += shift;
			}

			@Override
			public void updateDrawState(TextPaint tp) {
				tp.baselineShift += shift;
			}
		});
	}

	public CSBuilder Alignment(Layout.Alignment alignment) {
		return push(new AlignmentSpan.Standard(alignment));
	}

	/** Appends the bitmap as an inline image of the given size. */
	public CSBuilder Image(Bitmap bmp, int width, int height, boolean alignBaseline) {
		BitmapDrawable d = new BitmapDrawable(BA.applicationContext.getResources(), bmp);
		d.setBounds(0, 0, width, height);
		int start = getObject().length();
		getObject().append(".");
		getObject().setSpan(new ImageSpan(d, alignBaseline ? ImageSpan.ALIGN_BASELINE : ImageSpan.ALIGN_BOTTOM), start,
				start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}
}
