/*
 * Checks each entry of the drawer menu, found by its item value, on a main screen that has already
 * got past the notification notice. For each entry it checks the intent, dialog, toast or page the
 * entry produces. tap opens the drawer with the nav icon, clicks the item's panel and asserts that
 * the drawer then closes. started reads the next activity the application was asked to start,
 * unwrapping a chooser. text joins the TextView texts of a view tree, which the language checks
 * use.
 */
package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** Opens the drawer with the Home icon and taps the menu entry whose value is v. */
	static boolean tap(int v) {
		b4xmainpage p = TestApp.mainPage();
		((View) p._navicon.getObject()).performClick();
		TestApp.idle(500);
		assertTrue(p._drawer._getopen());
		// Integer.valueOf(v).equals matches only when the stored Value is an Integer; a Double or
		// Long value with the same number would not match.
		for (int i = 0; i < p._clvmenu._getsize(); i++)
			if (Integer.valueOf(v).equals(p._clvmenu._getrawlistitem(i).Value)) {
				((View) p._clvmenu._getrawlistitem(i).Panel.getObject()).performClick();
				TestApp.idle(500);
				assertFalse(p._drawer._getopen());
				return true;
			}
		// Returns false when no item has the value, without clicking anything; the developer-only
		// test relies on this.
		return false;
	}

	static Intent started() {
		Application app = RuntimeEnvironment.getApplication();
		Intent in = shadowOf(app).getNextStartedActivity();
		// A chooser carries the real intent in EXTRA_INTENT. Without one the started intent itself
		// is returned, which is null when nothing was started.
		Intent inner = in == null ? null : in.getParcelableExtra(Intent.EXTRA_INTENT);
		return inner != null ? inner : in;
	}

	static String menuTexts() {
		return text((View) TestApp.mainPage()._clvmenu._asview().getObject());
	}

	static String text(View v) {
		// This is a depth-first walk that joins texts with no separator, so callers check with
		// contains rather than equals.
		if (v instanceof TextView)
			return ((TextView) v).getText().toString();
		String s = "";
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				s += text(((ViewGroup) v).getChildAt(i));
		return s;
	}

	@Test
	public void technicalInfoSendsDeviceInfoAndLogsByEmail() throws Exception {
		TestApp.startPastNotice();
		assertTrue(tap(8));
		// Answering the dialog sends an email. Its body must hold the device model as Robolectric
		// reports it and the app log, starting with the starter's create line.
		TestApp.answer("Enviar e-mail");
		Intent in = started();
		assertEquals(Intent.ACTION_SENDTO, in.getAction());
		String body = in.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(body, body.contains("Modelo: robolectric") && body.contains("LOGS DO APLICATIVO:\n*** Service (starter) Create ***"));
	}

	@Test
	public void privacyPolicyOpensThePolicyPage() throws Exception {
		TestApp.startPastNotice();
		assertTrue(tap(20));
		TestApp.answer("Ver Política");
		Intent in = started();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals("https://policy.example/download/politicaapps.html", in.getDataString());
	}

	@Test
	public void removeAdsShowsSubscriptionPageAndCancelledRestoreShowsNoToast() throws Exception {
		TestApp.startPastNotice();
		assertTrue(tap(6));
		// The subscription page is looked up in the B4XPages registry under its id.
		pageassinatura pa = (pageassinatura) b4xpages._getpage(starter.processBA, "pageassinatura");
		View root = (View) pa._page.getObject();
		assertTrue(root.isShown());
		assertEquals("Restaurar Compra Anterior", pa._btnassinar.getText());
		// Resetting here makes the null check below refer only to the cancelled restore, not to
		// earlier toasts.
		ShadowToast.reset();
		pa._btnassinar.getObject().performClick();
		TestApp.idle(500);
		TestApp.answer("Cancelar");
		assertNull(ShadowToast.getTextOfLatestToast());
		pa._btnassinar.getObject().performClick();
		TestApp.idle(500);
		TestApp.answer("Prosseguir");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("REINICIE o app"));
		assertFalse(starter._fl_v);
		((ViewGroup) root).getChildAt(0).performClick(); // btnback
		TestApp.idle(500);
		// The back button hides the subscription page and the main page's view is shown again.
		assertFalse(root.isShown());
		assertTrue(((View) TestApp.mainPage().mainView.getObject()).isShown());
	}

	@Test
	public void otherItemsDoWhatTheirValueMeans() throws Exception {
		TestApp.startPastNotice();
		tap(10);
		Intent in = started();
		assertEquals(Intent.ACTION_SENDTO, in.getAction());
		// The subject ends with the version name and code of the test build, 1.0 and 1.
		assertTrue(in.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" 1.0 (1)"));
		// Items 12 and 14 open dialogs titled with the localized credits and about texts. Each is
		// closed with OK so that the next lookup of the latest dialog finds a new one.
		for (int v : new int[] {12, 14}) {
			tap(v);
			android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(lg._texts.Get(v == 12 ? "menu.creditos" : "menu.sobre"), shadowOf(d).getTitle().toString());
			TestApp.answer("OK");
		}
		tap(16);
		assertEquals("https://play.google.com/store/apps/details?id=br.com.as2.aplicativos.amenstickers", started().getDataString());
		tap(18);
		in = started();
		assertEquals(Intent.ACTION_SEND, in.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=br.com.as2.aplicativos.amenstickers", in.getStringExtra(Intent.EXTRA_TEXT));
		main before = main.mostCurrent;
		// Item 100 restarts the app: it starts main again and finishes the main activity that was
		// current.
		tap(100);
		assertEquals(main.class.getName(), started().getComponent().getClassName());
		assertTrue(before.isFinishing());
	}

	@Test
	public void englishThenRestartGivesEnglishMenu() throws Exception {
		TestApp.startPastNotice();
		assertTrue(menuTexts(), menuTexts().contains("Remover anúncios"));
		ViewGroup bar = (ViewGroup) ((View) TestApp.mainPage()._navicon.getObject()).getParent();
		// The language switch in the top bar is found by its exact text, searching nested views
		// through text.
		for (int i = 0; i < bar.getChildCount(); i++)
			if ("English".equals(text(bar.getChildAt(i))))
				bar.getChildAt(i).performClick();
		TestApp.idle(500);
		// Switching languages only shows this toast; the menu keeps its old texts until a restart.
		assertEquals("Abra o menu e Reinicie o app", ShadowToast.getTextOfLatestToast());
		tap(100);
		// Robolectric does not launch started activities by itself, so the restart intent is built
		// into a new main activity here; the 15 s idle lets its splash finish.
		Robolectric.buildActivity(main.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		TestApp.idle(15000);
		String t = menuTexts();
		// The Portuguese restart label must be gone as well, which shows the menu was rebuilt
		// rather than extended.
		assertTrue(t, t.contains("Remove ads") && t.contains("Restart the app") && !t.contains("Reiniciar"));
		tap(6);
		pageassinatura pa = (pageassinatura) b4xpages._getpage(starter.processBA, "pageassinatura");
		assertEquals("Restore Previous Purchase", pa._btnassinar.getText());
	}

	@Test
	public void notificationsItemOnlyOnDeveloperDevices() throws Exception {
		TestApp.startPastNotice();
		// Item 500 is missing at first. After ANDROID_ID is set, startApp starts a new process,
		// whose newProcess resets the static fields, and the item appears. Its dialog's positive
		// button reads the localized ativar text.
		assertFalse(tap(500));
		Application app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0000000000000000");
		TestApp.startApp();
		assertTrue(tap(500));
		assertEquals(lg._texts.Get("ativar"), ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}
}
