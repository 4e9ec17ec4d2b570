// Stand-in for the B4A runtime (not available from any registry): the application's package information.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class B4AApplication {
	private static PackageInfo info() {
		try {
			return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static String getLabelName() {
		return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
	}

	public static String getVersionName() {
		return info().versionName;
	}

	public static int getVersionCode() {
		return (int) info().getLongVersionCode();
	}
}
