// Stand-in for the B4A analytics library (a service that is not rebuilt): events are recorded and logged.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalyticsWrapper {
	/** Every event sent, as "name" or "name{key=value, ...}" (for tests). */
	public static final List<String> events = new ArrayList<String>();

	public void Initialize() {
	}

	public void SendEvent(String name, Map params) {
		String e = params == null || params.getObject() == null ? name : name + params.getObject();
		events.add(e);
		Log.i("Analytics", e);
	}
}
