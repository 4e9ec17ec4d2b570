// Stand-in for the B4A runtime (not available from any registry): runtime permission requests.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class RuntimePermissions {
	private static final int REQUEST_CODE = 0x4b41;
	private static BA requestingBA;

	/** The answer comes back as "b4xpage_permissionresult"(String permission, Boolean granted). */
	public void CheckAndRequest(BA ba, String permission) {
		Activity a = BA.currentActivity;
		boolean granted = ba.context().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
		if (granted || a == null) {
			deliver(ba, permission, granted);
			return;
		}
		requestingBA = ba;
		a.requestPermissions(new String[] {permission}, REQUEST_CODE);
	}

	/** Called by the hosting activity from its onRequestPermissionsResult. */
	public static void onRequestPermissionsResult(String[] permissions, int[] results) {
		for (int i = 0; i < permissions.length; i++)
			deliver(requestingBA, permissions[i], i < results.length && results[i] == PackageManager.PERMISSION_GRANTED);
	}

	private static void deliver(BA ba, String permission, boolean granted) {
		// Unlike B4A, where CheckAndRequest raises Activity_PermissionResult, this stub always
		// raises B4XPage_PermissionResult, even when the answer is given at once.
		Common.raiseWaited(ba, "b4xpage_permissionresult", null, new Object[] {permission, granted});
	}

	public String GetSafeDirDefaultExternal(String subFolder) {
		Context c = BA.applicationContext;
		java.io.File dir = c.getExternalFilesDir(null);
		if (dir == null)
			dir = c.getFilesDir();
		dir = new java.io.File(dir, subFolder);
		dir.mkdirs();
		return dir.toString();
	}
}
