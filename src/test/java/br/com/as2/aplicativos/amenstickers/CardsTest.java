package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {
	static b4xmainpage page() {
		return (b4xmainpage) b4xpages._getpage(starter.processBA, "MainPage");
	}

	/** The open dialog whose positive button reads the given text. */
	static AlertDialog dialog(String positive) {
		List<Dialog> all = ShadowDialog.getShownDialogs();
		for (int i = all.size() - 1; i >= 0; i--)
			if (all.get(i) instanceof AlertDialog a && a.isShowing()
					&& positive.equals(String.valueOf(a.getButton(AlertDialog.BUTTON_POSITIVE).getText())))
				return a;
		return null;
	}

	static void answer(AlertDialog d, int button) {
		d.getButton(button).performClick();
		TestApp.idle(500);
	}

	static String text(String key) {
		return String.valueOf(lg._texts.Get(key));
	}

	/** The start notice sits on top of the screen: a person answers "Cancelar", then closes the explanation. */
	static void closeNotice() {
		answer(dialog(text("ativar")), AlertDialog.BUTTON_NEGATIVE);
		AlertDialog d = dialog("OK");
		assertEquals(text("info.notifica6"), shadowOf(d).getTitle().toString());
		answer(d, AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void laterOnTheRatingCardAddsTheContentCardOnTheNextStart() throws Exception {
		TestApp.startApp();
		closeNotice();
		assertNull(page().adContainer.getObject().getParent());
		((View) page()._pnlavaliacao.GetView(2).getObject()).performClick();
		TestApp.idle(500);
		answer(dialog("Mudei de ideia !"), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, starter._keyvaluestore._get("avisorank"));
		assertTrue(anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events.contains("avaliar_depois"));
		TestApp.startApp();
		assertNotNull(page().adContainer.getObject().getParent());
	}

	@Test
	public void otherRatingAnswersStoreZeroAndPromotionCancelOpensNothing() throws Exception {
		TestApp.startApp();
		closeNotice();
		Application app = RuntimeEnvironment.getApplication();
		while (shadowOf(app).getNextStartedActivity() != null);
		View no = (View) page()._pnlavaliacao.GetView(2).getObject();
		no.performClick();
		TestApp.idle(500);
		answer(dialog("Mudei de ideia !"), AlertDialog.BUTTON_NEUTRAL);
		assertEquals(0, starter._keyvaluestore._get("avisorank"));
		assertNull(shadowOf(app).getNextStartedActivity());
		no.performClick();
		TestApp.idle(500);
		answer(dialog("Mudei de ideia !"), AlertDialog.BUTTON_POSITIVE);
		String store = "details?id=" + app.getPackageName();
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith(store));
		starter._keyvaluestore._put("avisorank", 1);
		((View) page()._lbavaliar.getObject()).performClick();
		assertEquals(0, starter._keyvaluestore._get("avisorank"));
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith(store));
		assertEquals(java.util.List.of("avaliar_nao", "avaliar_sim", "avaliar_sim"), anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events
				.stream().filter(e -> e.startsWith("avaliar")).toList());
		((View) page()._lbtxtanuncio.getObject().getParent()).performClick();
		TestApp.idle(500);
		answer(dialog(text("instalar")), AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void installOnThePromotionOpensTheSeasonsStoreAddress() throws Exception {
		TestApp.startApp();
		closeNotice();
		b4xmainpage p = page();
		String n = funcoes.isEasterSeason(p.getBA()) ? "3"
				: funcoes.isChristmasSeason(p.getBA()) || funcoes.isYearEndSeason(p.getBA()) ? "" : "2";
		((View) p._lbtxtanuncio.getObject().getParent()).performClick();
		TestApp.idle(500);
		Application app = RuntimeEnvironment.getApplication();
		while (shadowOf(app).getNextStartedActivity() != null);
		answer(dialog(text("instalar")), AlertDialog.BUTTON_POSITIVE);
		Intent in = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals(text("anuncio.url" + n), in.getDataString());
		assertTrue(anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events.contains("Anuncio_Install{app=" + text("anuncio.idapp" + n) + "}"));
	}

	@Test
	public void noticeActivateWithPermissionGrantedPostsNotificationOneAndShowsOnlyOnce() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		shadowOf(nm).setNotificationsEnabled(false);
		shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
		TestApp.startApp();
		answer(dialog(text("ativar")), AlertDialog.BUTTON_POSITIVE);
		assertEquals(false, starter._keyvaluestore._get("avisonotifica"));
		assertNotNull(shadowOf(nm).getNotification(1));
		assertEquals(text("info.permissao1") + "!", ShadowToast.getTextOfLatestToast());
		TestApp.startApp();
		assertNull(dialog(text("ativar")));
	}

	@Test
	public void noticeActivateWithPermissionRefusedExplains() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		shadowOf(nm).setNotificationsEnabled(false);
		shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
		main m = TestApp.startApp();
		answer(dialog(text("ativar")), AlertDialog.BUTTON_POSITIVE);
		int code = shadowOf(m).getLastRequestedPermission().requestCode;
		m.onRequestPermissionsResult(code, new String[] {Manifest.permission.POST_NOTIFICATIONS},
				new int[] {PackageManager.PERMISSION_DENIED});
		TestApp.idle(500);
		assertNull(shadowOf(nm).getNotification(1));
		assertEquals(text("info.permissao3"), ShadowToast.getTextOfLatestToast());
		AlertDialog d = dialog("OK");
		assertEquals(text("info.permissao3"), shadowOf(d).getTitle().toString());
	}
}
