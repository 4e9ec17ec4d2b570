package br.com.as2.aplicativos.amenstickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import b4a.example3.customlistview;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Test helper: starts the app's components through Robolectric and runs the main looper. */
public class TestApp {
	/**
	 * Filled on the first call only, and reused by every later call in the same JVM.
	 */
	private static java.util.Map<Field, Object> initial;

	/** Gives back what a new process starts with: the app's static fields as first loaded, and empty stand-in records. */
	public static void newProcess() throws Exception {
		if (initial == null) {
			initial = new java.util.HashMap<Field, Object>();
			// The system property app.classes must name the folder of compiled app classes.
			// Otherwise list() gives null and the loop throws.
			File classes = new File(System.getProperty("app.classes"), "br/com/as2/aplicativos/amenstickers");
			for (String name : classes.list()) {
				if (!name.endsWith(".class"))
					continue;
				Class<?> c = Class.forName("br.com.as2.aplicativos.amenstickers." + name.replace(".class", ""));
				for (Field f : c.getDeclaredFields()) {
					int m = f.getModifiers();
					// Final fields cannot be set back through reflection, so they are left out.
					if (Modifier.isStatic(m) && !Modifier.isFinal(m) && !f.isSynthetic()) {
						f.setAccessible(true);
						initial.put(f, f.get(null));
					}
				}
			}
		}
		for (java.util.Map.Entry<Field, Object> e : initial.entrySet())
			e.getKey().set(null, e.getValue());
		Field w = anywheresoftware.b4a.keywords.Common.class.getDeclaredField("waiters");
		w.setAccessible(true);
		((java.util.List<?>) w.get(null)).clear();
		Field fp = Class.forName("androidx.core.content.FileProvider").getDeclaredField("sCache"); // folders of an earlier test
		fp.setAccessible(true);
		((java.util.Map<?, ?>) fp.get(null)).clear();
		// No activity carries over, so context() falls back to the new component or the
		// application.
		anywheresoftware.b4a.BA.currentActivity = null;
		anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper.shows = 0;
		anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events.clear();
		com.google.firebase.messaging.FirebaseMessaging.topics.clear();
		// Consent starts unknown, and the next update reports it as not required.
		com.google.android.ump.ConsentInformation.status = "UNKNOWN";
		com.google.android.ump.ConsentInformation.statusFromUpdate = "NOT_REQUIRED";
		com.google.android.ump.ConsentInformation.privacyOptionsRequired = false;
	}

	/** A new process: the starter service is created first, as Android does. */
	public static starter startStarter() throws Exception {
		newProcess();
		// Only onCreate runs, with no start command.
		return Robolectric.buildService(starter.class).create().get();
	}

	/** Starts the launcher activity and runs the splash to the main screen. */
	public static main startApp() throws Exception {
		startStarter();
		main m = startMain();
		// 15 s covers the splash before the main list is checked.
		idle(15000);
		return m;
	}

	public static main startMain() {
		// setup() runs create, start, post-create, resume and makes the activity visible.
		return Robolectric.buildActivity(main.class).setup().get();
	}

	/** Starts the app; a person answers the notification notice "Cancelar", then closes its explanation. */
	public static void startPastNotice() throws Exception {
		startApp();
		// The notification notice comes first, then its explanation titled info.notifica6.
		answer("Cancelar");
		org.junit.Assert.assertEquals(lg._texts.Get("info.notifica6"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		answer("OK");
		// Cleared so started() in a test sees only intents from its own taps.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}

	public static b4xmainpage mainPage() {
		return (b4xmainpage) b4xpages._getpage(main.processBA, "mainpage");
	}

	/** Taps the card of pack n in the main list (or the card's "+ ver" button) and lets the pack page fill. */
	public static pagesticker2 openPack(int n, boolean button) {
		customlistview clv = mainPage()._clvsticker;
		for (int i = 0; i < clv._getsize(); i++)
			if (Integer.valueOf(n).equals(clv._getrawlistitem(i).Value)) {
				View card = (View) clv._getrawlistitem(i).Panel.getObject();
				(button ? button(card) : card).performClick();
			}
		// 5 s lets the pack page load its stickers and fill the grid.
		idle(5000);
		return (pagesticker2) b4xpages._getpage(main.processBA, "pagesticker2");
	}

	private static View button(View v) {
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View b = button(((ViewGroup) v).getChildAt(i));
			if (b != null)
				return b;
		}
		// A ViewGroup returns its first Button descendant, or null when it has none.
		return v instanceof Button ? v : null;
	}

	/** Taps the button that reads text on the latest dialog. */
	public static void answer(String text) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Buttons are tried as positive, neutral, then negative; the first whose label matches is
		// tapped.
		for (int w : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE})
			if (d.getButton(w) != null && text.contentEquals(d.getButton(w).getText())) {
				d.getButton(w).performClick();
				idle(500);
				return;
			}
		// A dialog without that label ends the test here. No dialog at all throws
		// NullPointerException above.
		throw new AssertionError("no button " + text);
	}

	public static void idle(long ms) {
		// idleFor moves the clock on by ms and runs tasks due by then. idle() then runs tasks
		// posted at that final time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void screenshot(Activity activity, String file) throws Exception {
		View decor = activity.getWindow().getDecorView();
		// The decor must already be laid out: a zero width or height makes createBitmap throw
		// IllegalArgumentException.
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so Android ignores the quality value of 100.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
