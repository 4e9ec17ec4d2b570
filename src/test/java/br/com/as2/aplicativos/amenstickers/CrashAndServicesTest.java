/*
 * Robolectric tests for the crash screen, the starter's log buffer and the background services.
 * The crash test raises event subs that throw and checks several things: that msgerro is started,
 * that starter._selectedpack goes back to 0, and that the screen shows both stack traces but not
 * lines logged later. The log test checks how the buffer is trimmed. The service tests fire the
 * broadcast receivers and drive the services through ServiceController, checking the foreground
 * state and the cleanup on destroy.
 */
package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Issue 9: crash screen, log capture and the background services. */
@RunWith(RobolectricTestRunner.class)
public class CrashAndServicesTest {
	/**
	 * The tests read Robolectric's record of started activities and services from this
	 * application.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	private Intent nextActivity() {
		Intent i, last = null;
		// This drains the queue of started activities and returns the newest one, or null. Each
		// call consumes older starts, so later calls see only new ones.
		while ((i = shadowOf(app).getNextStartedActivity()) != null)
			last = i;
		return last;
	}

	private static Object page(String id) {
		return b4xpages._getpage(starter.processBA, id);
	}

	/** Both dispatch paths: the sub table (main page) and a page's own callSub (grid ItemClick). */
	@Test
	public void crashInEventSubsOpensMsgerroWithTheTrace() throws Exception {
		TestApp.startApp();
		// This clears the activities started during startup.
		nextActivity();
		BA mainBa = ((b4xmainpage) page("MainPage")).ba;
		// Item 0 with a null value makes the handler throw, and the app opens msgerro.
		mainBa.raiseEvent(null, "clvsticker_itemclick", 0, null);
		assertEquals(msgerro.class.getName(), nextActivity().getComponent().getClassName());
		// Item 1 with value 2 is valid and selects pack 2 once the delayed work has run.
		mainBa.raiseEvent(null, "clvsticker_itemclick", 1, 2);
		TestApp.idle(3000);
		assertEquals(2, starter._selectedpack);
		nextActivity();
		((pagesticker2) page("pagesticker2")).ba.raiseEvent(null, "grid_itemclick", null, null);
		// The grid click with null arguments crashes in the pack page's own callSub path. The
		// crash also resets _selectedpack to 0.
		Intent crash = nextActivity();
		assertEquals(msgerro.class.getName(), crash.getComponent().getClassName());
		assertEquals(0, starter._selectedpack);
		Common.LogImpl("", "logged after the crash", 0);
		TestApp.idle(100);
		// The crash screen is built from the crash intent after a further line has been logged.
		msgerro screen = Robolectric.buildActivity(msgerro.class, crash).setup().get();
		ViewGroup content = screen.findViewById(android.R.id.content);
		// The content's first child is the ScrollView, and its first child is the TextView.
		String shown = ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
		assertTrue(shown.contains("at br.com.as2.aplicativos.amenstickers.b4xmainpage._clvsticker_itemclick"));
		assertTrue(shown.contains("NumberFormatException"));
		assertTrue(shown.contains("at br.com.as2.aplicativos.amenstickers.pagesticker2._grid_itemclick"));
		assertTrue(shown.contains("Time error: "));
		// Lines logged after the crash are not in the captured text.
		assertFalse(shown.contains("logged after the crash"));
	}

	@Test
	public void logPast4000KeepsTheLast3000() throws Exception {
		TestApp.startStarter();
		TestApp.idle(100);
		String before = starter._logbuffer.ToString();
		StringBuilder line = new StringBuilder();
		// Numbers and spaces are appended until the single log line reaches 4000 characters.
		for (int i = 0; line.length() < 4000; i++)
			line.append(i).append(' ');
		Common.LogImpl("", line.toString(), 0);
		TestApp.idle(100);
		// The buffer keeps only the last 3000 characters of old content plus the line and its
		// newline. If that totals 4502, characters 1502 to 4502 remain.
		String all = before + line + "\n";
		assertEquals(all.substring(all.length() - 3000), starter._logbuffer.ToString());
	}

	@Test
	public void starterBroadcastStartsStarterAndMessagingSubscribes() throws Exception {
		starter s = TestApp.startStarter();
		// Starting the starter subscribes to the "general" topic and starts the firebasemessaging
		// service.
		assertEquals("[general]", FirebaseMessaging.topics.toString());
		assertEquals(firebasemessaging.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		new starter.starter_BR().onReceive(app, new Intent("test.WAKE"));
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
		// The receiver wraps the broadcast intent in the "b4a_internal_intent" extra of the
		// service start.
		assertEquals("test.WAKE", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
		starter again = Robolectric.buildService(starter.class, started).create().startCommand(0, 1).get();
		// The second instance stops its foreground state after startCommand, while the first one
		// keeps it.
		assertTrue(shadowOf(again).isForegroundStopped());
		assertFalse(shadowOf(s).isForegroundStopped());
	}

	@Test
	public void servicejobsCreateStartDestroy() throws Exception {
		TestApp.startStarter();
		// Earlier service starts are cleared so the next started service is the receiver's.
		shadowOf(app).clearStartedServices();
		new servicejobs.servicejobs_BR().onReceive(app, new Intent("test.JOB"));
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(servicejobs.class.getName(), started.getComponent().getClassName());
		ServiceController<servicejobs> c = Robolectric.buildService(servicejobs.class, started).create();
		// create registers the instance as processBA.service. startCommand stops the foreground
		// state, and destroy clears service and mostCurrent and marks the BA as paused.
		assertSame(c.get(), servicejobs.processBA.service);
		assertFalse(shadowOf(c.get()).isForegroundStopped());
		c.startCommand(0, 1);
		assertTrue(shadowOf(c.get()).isForegroundStopped());
		c.destroy();
		assertNull(servicejobs.processBA.service);
		assertNull(servicejobs.mostCurrent);
		assertTrue(servicejobs.processBA.isActivityPaused());
	}
}
