package br.com.as2.aplicativos.amenstickers;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start harness: starts the app as Android would and writes screenshots under target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		TestApp.startStarter();
		Activity activity = TestApp.startMain();
		TestApp.idle(300);
		// At 300 ms the splash is still shown. The file is written relative to the working folder,
		// and target/ must exist.
		TestApp.screenshot(activity, "target/screen-splash.png");
		// 15 s more runs the splash through to the main list.
		TestApp.idle(15000);
		TestApp.screenshot(activity, "target/screen-main.png");
	}
}
