// Stand-in for the B4A runtime (not available from any registry): Panel (a FrameLayout that places
// its children at their left/top margins).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		init(ba, new FrameLayout(ba.context()), eventName, true);
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}
}
