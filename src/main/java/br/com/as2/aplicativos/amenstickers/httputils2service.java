package br.com.as2.aplicativos.amenstickers;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Service module of the HTTP utilities; the app runs no job through it.
public class httputils2service extends Service {
	public static Class<?> getObject() {
		return httputils2service.class;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
