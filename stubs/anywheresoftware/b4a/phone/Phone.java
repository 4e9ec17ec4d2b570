// Stand-in for the B4A runtime (not available from any registry): phone information, browser intents, logcat of the app's own lines.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class Phone {
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static class PhoneIntents {
		public Intent OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}

	public static class LogCat {
		private static final ArrayList<Object[]> listeners = new ArrayList<Object[]>();

		/** Each line the app logs is raised as <event>_logcatdata(byte[] data, int length). */
		public static void LogCatStart(BA ba, String[] args, String eventName) {
			// The args are ignored in this stub; B4A passes them to the logcat command.
			LogCatStop();
			listeners.add(new Object[] {ba, eventName.toLowerCase() + "_logcatdata"});
		}

		public static void LogCatStop() {
			listeners.clear();
		}

		public static void publish(String line) {
			byte[] data = (line + "\n").getBytes(StandardCharsets.UTF_8);
			for (Object[] l : new ArrayList<Object[]>(listeners))
				// a line read before LogCatStop is still delivered
				BA.handler().post(() -> ((BA) l[0]).raiseEvent(null, (String) l[1], data, data.length));
		}
	}
}
