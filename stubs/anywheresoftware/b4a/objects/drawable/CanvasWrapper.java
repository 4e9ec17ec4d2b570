// Stand-in for the B4A runtime (not available from any registry): Canvas and Bitmap wrappers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import java.io.OutputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	private View view;

	public void Initialize(View target) {
		view = target;
	}

	/** Width in px of the text drawn with the typeface at the size given in sp. */
	public float MeasureStringWidth(String text, Typeface tf, float size) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(tf);
		p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, view.getResources().getDisplayMetrics()));
		return p.measureText(text);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String file) {
			setObject(Common.LoadBitmap(dir, file).getObject());
		}

		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws Exception {
			getObject().compress(format, quality, out);
			out.close();
		}
	}
}
