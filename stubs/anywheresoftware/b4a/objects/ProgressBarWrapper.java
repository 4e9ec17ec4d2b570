// Stand-in for the B4A runtime (not available from any registry): ProgressBar (horizontal, 0..100).
package anywheresoftware.b4a.objects;

import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
	static ProgressBar create(android.content.Context c) {
		ProgressBar pb = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
		pb.setMax(100);
		return pb;
	}

	public void setProgress(int value) {
		getObject().setProgress(value);
	}
}
