/*
 * Robolectric tests for the main page cards: the rating card, the promotion card and the
 * notification notice. Taps are simulated with performClick, and TestApp.answer picks a dialog
 * button by its text. The tests then check the avisorank and avisonotifica values in
 * starter._keyvaluestore, Firebase analytics events, started intents, toasts and posted
 * notifications. Expected texts come from lg._texts, so they follow whichever language file is
 * loaded.
 */
package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {
	static String text(String key) {
		// String.valueOf turns a missing key into "null" instead of throwing.
		return String.valueOf(lg._texts.Get(key));
	}

	static AlertDialog latest() {
		// This can return an alert shown earlier in the test, so callers check isShowing or the
		// title.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void laterOnTheRatingCardAddsTheContentCardOnTheNextStart() throws Exception {
		TestApp.startPastNotice();
		// Before the answer, the content card has no parent, so it is not on screen.
		assertNull(TestApp.mainPage().adContainer.getObject().getParent());
		((View) TestApp.mainPage()._pnlavaliacao.GetView(2).getObject()).performClick();
		// The idle lets the rating dialog open before a button is picked.
		TestApp.idle(500);
		TestApp.answer("Depois");
		// "Depois" stores 1 and logs avaliar_depois. At the next start the card is attached.
		assertEquals(1, starter._keyvaluestore._get("avisorank"));
		assertTrue(anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events.contains("avaliar_depois"));
		TestApp.startApp();
		assertNotNull(TestApp.mainPage().adContainer.getObject().getParent());
	}

	@Test
	public void otherRatingAnswersStoreZeroAndPromotionCancelOpensNothing() throws Exception {
		TestApp.startPastNotice();
		Application app = RuntimeEnvironment.getApplication();
		View no = (View) TestApp.mainPage()._pnlavaliacao.GetView(2).getObject();
		no.performClick();
		TestApp.idle(500);
		// "Não avaliar" stores 0 and starts no activity.
		TestApp.answer("Não avaliar");
		assertEquals(0, starter._keyvaluestore._get("avisorank"));
		assertNull(shadowOf(app).getNextStartedActivity());
		no.performClick();
		TestApp.idle(500);
		// "Mudei de ideia !" opens the store page for this package, whose data ends with
		// details?id=<package>.
		TestApp.answer("Mudei de ideia !");
		String store = "details?id=" + app.getPackageName();
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith(store));
		// avisorank is reset to 1 to show that a direct tap on _lbavaliar also stores 0 and opens
		// the store.
		starter._keyvaluestore._put("avisorank", 1);
		((View) TestApp.mainPage()._lbavaliar.getObject()).performClick();
		assertEquals(0, starter._keyvaluestore._get("avisorank"));
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith(store));
		// Only events starting with "avaliar" are kept, in the order they were logged: one refusal
		// and then two store visits.
		assertEquals(java.util.List.of("avaliar_nao", "avaliar_sim", "avaliar_sim"), anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events
				.stream().filter(e -> e.startsWith("avaliar")).toList());
		((View) TestApp.mainPage()._lbtxtanuncio.getObject().getParent()).performClick();
		TestApp.idle(500);
		// Cancel on the promotion dialog starts no activity.
		TestApp.answer(text("cancelar"));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void installOnThePromotionOpensTheSeasonsStoreAddress() throws Exception {
		TestApp.startPastNotice();
		b4xmainpage p = TestApp.mainPage();
		// The suffix is "3" during Easter, "" during Christmas or year end, and "2" otherwise.
		// Easter is tested first. Outside any season the test expects anuncio.url2 and
		// anuncio.idapp2.
		String n = funcoes.isEasterSeason(p.getBA()) ? "3"
				: funcoes.isChristmasSeason(p.getBA()) || funcoes.isYearEndSeason(p.getBA()) ? "" : "2";
		((View) p._lbtxtanuncio.getObject().getParent()).performClick();
		TestApp.idle(500);
		Application app = RuntimeEnvironment.getApplication();
		TestApp.answer(text("instalar"));
		Intent in = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals(text("anuncio.url" + n), in.getDataString());
		// The install event carries the app id in the form Anuncio_Install{app=<id>}.
		assertTrue(anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events.contains("Anuncio_Install{app=" + text("anuncio.idapp" + n) + "}"));
	}

	@Test
	public void noticeActivateWithPermissionGrantedPostsNotificationOneAndShowsOnlyOnce() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notifications are disabled so the notice shows. The permission is granted, so "ativar"
		// posts without asking.
		shadowOf(nm).setNotificationsEnabled(false);
		shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		TestApp.startApp();
		TestApp.answer(text("ativar"));
		// After the answer avisonotifica is false, which is why the notice dialog is not showing
		// on the second start.
		assertEquals(false, starter._keyvaluestore._get("avisonotifica"));
		assertNotNull(shadowOf(nm).getNotification(1));
		assertEquals(text("info.permissao1") + "!", ShadowToast.getTextOfLatestToast());
		TestApp.startApp();
		assertFalse(latest().isShowing());
	}

	@Test
	public void noticeActivateWithPermissionRefusedExplains() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		shadowOf(nm).setNotificationsEnabled(false);
		shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
		main m = TestApp.startApp();
		TestApp.answer(text("ativar"));
		// The request code is taken from the recorded permission request so the simulated denial
		// answers that same request.
		int code = shadowOf(m).getLastRequestedPermission().requestCode;
		m.onRequestPermissionsResult(code, new String[] {Manifest.permission.POST_NOTIFICATIONS},
				new int[] {PackageManager.PERMISSION_DENIED});
		TestApp.idle(500);
		// After a denial no notification 1 is posted. The toast and the new dialog's title both
		// show info.permissao3.
		assertNull(shadowOf(nm).getNotification(1));
		assertEquals(text("info.permissao3"), ShadowToast.getTextOfLatestToast());
		assertEquals(text("info.permissao3"), shadowOf(latest()).getTitle().toString());
	}
}
