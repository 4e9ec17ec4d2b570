// Stand-in for the B4A runtime (not available from any registry): service start plumbing.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		public static boolean startFromServiceCreate(BA ba, boolean isStarter) {
			return true;
		}

		/** The starter is always ready here, so the start is handled at once. */
		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.handler().post(r);
		}

		public static void removeWaitForLayout() {
		}

		public static boolean runWaitForLayouts() {
			return true;
		}

		/** The intent a receiver forwarded is unwrapped. */
		@SuppressWarnings("deprecation")
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(intent);
			return w;
		}

		/** The intent already names the service class. */
		public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> cls) {
			context.startService(intent);
		}
	}
}
