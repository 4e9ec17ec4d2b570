// Stand-in for the B4A runtime (not available from any registry): Label (a TextView).
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		TextView tv = new TextView(ba.context());
		tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		init(ba, tv, eventName, false);
	}
}
