// Stand-in for the B4A runtime (not available from any registry): package manager queries.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
	/** The activities that can handle the intent, as "package/class". */
	public List QueryIntentActivities(Intent intent) {
		List l = new List();
		l.Initialize();
		for (ResolveInfo ri : BA.applicationContext.getPackageManager().queryIntentActivities(intent, 0))
			l.Add(ri.activityInfo.packageName + "/" + ri.activityInfo.name);
		return l;
	}
}
