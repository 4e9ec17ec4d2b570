package br.com.as2.aplicativos.amenstickers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;

/** Test helper: starts the app's components through Robolectric and runs the main looper. */
public class TestApp {
	public static starter startStarter() {
		starter.processBA = null;
		anywheresoftware.b4a.BA.currentActivity = null;
		return Robolectric.buildService(starter.class).create().get();
	}

	public static Activity startMain() {
		return Robolectric.buildActivity(main.class).setup().get();
	}

	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void screenshot(Activity activity, String file) throws Exception {
		View decor = activity.getWindow().getDecorView();
		Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
