/*
 * Shows the crash text as a snapshot of starter._logbuffer taken once in onCreate, or an empty
 * text when the buffer is null. The text sits in a selectable, padded TextView inside a
 * ScrollView.
 */
package br.com.as2.aplicativos.amenstickers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

// Error screen shown after a crash: the stack trace and log lines gathered by the starter.
public class msgerro extends Activity {
	public static Class<?> getObject() {
		return msgerro.class;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		// 12 dp is converted to pixels. At a density of 2.0 this gives 24 px on each side.
		int pad = (int) (12 * getResources().getDisplayMetrics().density);
		text.setPadding(pad, pad, pad, pad);
		// Being selectable lets the trace be copied from the screen.
		text.setTextIsSelectable(true);
		text.setText(starter._logbuffer == null ? "" : starter._logbuffer.ToString());
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BA.currentActivity = this;
	}
}
