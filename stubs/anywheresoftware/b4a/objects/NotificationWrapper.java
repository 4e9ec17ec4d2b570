// Stand-in for the B4A runtime (not available from any registry): a notification posted through the real NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;

public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
	private static final String CHANNEL = "default";

	public void Initialize() {
		Context c = BA.applicationContext;
		NotificationManager nm = c.getSystemService(NotificationManager.class);
		nm.createNotificationChannel(new NotificationChannel(CHANNEL, B4AApplication.getLabelName(), NotificationManager.IMPORTANCE_DEFAULT));
		setObject(new Notification.Builder(c, CHANNEL).setAutoCancel(true));
	}

	/** Drawable resource of the app by name; the system default icon when the app has none. */
	public void setIcon(String name) {
		Context c = BA.applicationContext;
		int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
		getObject().setSmallIcon(id != 0 ? id : android.R.drawable.sym_def_app_icon);
	}

	/** activity: the module name of the activity opened by a tap; "" = the main activity. */
	public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
		Context c = BA.applicationContext;
		String name = String.valueOf(activity).length() == 0 ? "main" : String.valueOf(activity).toLowerCase();
		Intent i = new Intent().setClassName(c, c.getPackageName() + "." + name);
		getObject().setContentTitle(title).setContentText(body)
				.setContentIntent(PendingIntent.getActivity(c, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void Notify(int id) {
		BA.applicationContext.getSystemService(NotificationManager.class).notify(id, getObject().build());
	}
}
