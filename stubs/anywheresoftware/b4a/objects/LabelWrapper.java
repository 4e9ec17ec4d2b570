// Stand-in for the B4A runtime (not available from any registry): Label (a TextView).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	static TextView create(Context c) {
		TextView tv = new TextView(c);
		tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		return tv;
	}

	public void Initialize(BA ba, String eventName) {
		init(ba, create(ba.context()), eventName, false);
	}
}
