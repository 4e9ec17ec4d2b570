/*
 * An Android service that creates a process-wide BA the first time it is created.
 * _subscribetotopics is static and subscribes this install to the general topic through
 * FirebaseMessaging. onBind returns null, so the service offers no binding.
 */
package br.com.as2.aplicativos.amenstickers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

import com.google.firebase.messaging.FirebaseMessaging;

// Push-messaging service: subscribes the app to its topic.
public class firebasemessaging extends Service {
	public static BA processBA;

	public static Class<?> getObject() {
		return firebasemessaging.class;
	}

	public static String _subscribetotopics() {
		FirebaseMessaging.getInstance().subscribeToTopic("general");
		return "";
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// processBA is static, so later service creations in the same process reuse it.
		if (processBA == null)
			processBA = new BA(this, null, null, "br.com.as2.aplicativos.amenstickers", "br.com.as2.aplicativos.amenstickers.firebasemessaging");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
