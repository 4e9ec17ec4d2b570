// Stand-in for the B4A runtime (not available from any registry): Activity (wraps the activity's root view).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class ActivityWrapper extends ViewWrapper<ViewGroup> {
}
