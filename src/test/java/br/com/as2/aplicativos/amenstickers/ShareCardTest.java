/*
 * Checks the share panel of one sticker card on the pack page: which target activity each button
 * starts, what image it sends, and which toast it shows when no target exists. openCard opens pack
 * 3 and taps its second sticker so that the panel is up. sendActivity registers a fake activity
 * with the package manager that accepts ACTION_SEND of images. With checkActivities(true),
 * Robolectric throws when a started intent resolves to no activity, so a missing target reaches
 * the app's failure path.
 */
package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareCardTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private main m;
	private pagesticker2 page;

	/** Starts the app, taps the card of pack 3 in the main list, then taps the second sticker of the grid. */
	private void openCard() throws Exception {
		m = TestApp.startApp();
		page = TestApp.openPack(3, false);
		// GetView(1) is the second grid cell, so the selected sticker id reads 3-2.
		page._stickergrid._pnlitems.GetView(1).getObject().performClick();
		TestApp.idle(3000);
		assertTrue(page._pcompartilha.getVisible());
		assertTrue(page._btnshare2.getVisible());
		assertEquals("3-2", page._id_stk);
	}

	/** Makes an app's activity that takes ACTION_SEND of images known to the package manager. */
	private ComponentName sendActivity(String pkg, String cls) throws Exception {
		ComponentName c = new ComponentName(pkg, cls);
		IntentFilter f = new IntentFilter(Intent.ACTION_SEND);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		f.addDataType("image/*");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(c);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, f);
		return c;
	}

	@Test
	public void whatsappGetsTheCardAsJpegStream() throws Exception {
		ComponentName wa = sendActivity("com.whatsapp", "com.whatsapp.ContactPicker");
		openCard();
		// Activity checking is switched on only after openCard, so starts made during startup and
		// opening the pack are not checked.
		shadowOf(app).checkActivities(true);
		page._btnwhats.getObject().performClick();
		Intent in = shadowOf(app).getNextStartedActivity();
		assertNotNull(in);
		assertEquals(wa, in.getComponent());
		Uri uri = in.getParcelableExtra(Intent.EXTRA_STREAM);
		// The stream comes from the app's FileProvider. Its bytes must equal the card file
		// cartaomensagem.jpg in the shared folder.
		assertEquals("br.com.as2.aplicativos.amenstickers.provider", uri.getAuthority());
		byte[] sent;
		try (InputStream s = app.getContentResolver().openInputStream(uri)) {
			sent = s.readAllBytes();
		}
		assertArrayEquals(Files.readAllBytes(new File(starter._fileprovider._sharedpath, "cartaomensagem.jpg").toPath()), sent);
		BitmapFactory.Options o = new BitmapFactory.Options();
		Bitmap bmp = BitmapFactory.decodeByteArray(sent, 0, sent.length, o);
		assertEquals("image/jpeg", o.outMimeType);
		// The JPEG has the card panel's pixel size, so the card is drawn at 1:1.
		assertEquals(page._pcartao.getWidth(), bmp.getWidth());
		assertEquals(page._pcartao.getHeight(), bmp.getHeight());
		// The analytics event carries the sticker id as its parameter.
		assertTrue(anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper.events.contains("PostWhatsApp{fig=3-2}"));
	}

	@Test
	public void telegramMissingShowsToast() throws Exception {
		openCard();
		shadowOf(app).checkActivities(true);
		page._btntelegram.getObject().performClick();
		// No Telegram activity is registered, so the start fails and the app shows this toast
		// instead.
		assertEquals("Telegram não disponível!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backKeyClosesThePanelAndThePageStays() throws Exception {
		openCard();
		// The key goes through dispatchKeyEvent as a real key press would. It closes only the
		// share panel, and the pack page stays.
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		TestApp.idle(1000);
		assertFalse(page._pcompartilha.getVisible());
		assertTrue(((View) page._pageroot.getObject()).isShown());
	}

	@Test
	public void targetButtonsPickTheirActivityOrFailIntoToast() throws Exception {
		// Two activities of the same package are registered; the Instagram button must pick the
		// share handler, not the main activity.
		sendActivity("com.instagram.android", "com.instagram.mainactivity.MainActivity");
		ComponentName ig = sendActivity("com.instagram.android", "com.instagram.share.handleractivity.ShareHandlerActivity");
		openCard();
		shadowOf(app).checkActivities(true);
		page._btninsta.getObject().performClick();
		assertEquals(ig, shadowOf(app).getNextStartedActivity().getComponent());
		page._btnface.getObject().performClick();
		// No Facebook receiver is registered, so nothing starts and a toast is shown.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Não foi possível compartilhar diretamente via Facebook!"));
		page._btnshare2.getObject().performClick();
		Intent any = shadowOf(app).getNextStartedActivity();
		// The generic share button sends an implicit intent with no component, carrying the image
		// stream.
		assertNull(any.getComponent());
		assertNotNull(any.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
