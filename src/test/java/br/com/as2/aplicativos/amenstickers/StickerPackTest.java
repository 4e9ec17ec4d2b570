/*
 * Opens pack 3 from the main list and checks the pack page, the files copied into the shared
 * folder and the rows served by the sticker content provider. It then checks the round trip of
 * adding the pack. column queries a provider path and collects one column from every row. m is
 * kept between open calls in one test, so a second open reuses the running app. The add tests feed
 * a result back through the shadow activity and count interstitial shows on the ad wrapper.
 */
package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class StickerPackTest {
	static final String URI = "content://br.com.as2.aplicativos.amenstickers.stickercontentprovider/";
	main m;
	pagesticker2 page;

	/** Starts the app and opens pack 3 by clicking its card, or the card's "+ ver" button. */
	void open(boolean button) throws Exception {
		// The app is started only once per test, so that in packOpenedTwiceIsReplacedNotDoubled
		// anything left over from the first open would be visible.
		if (m == null)
			m = TestApp.startApp();
		page = TestApp.openPack(3, button);
	}

	boolean listShown() {
		return ((View) TestApp.mainPage()._clvsticker._asview().getObject()).isShown();
	}

	ArrayList<String> column(String path, int col) {
		ArrayList<String> r = new ArrayList<>();
		// A null projection and selection return every row of the path.
		try (Cursor c = m.getContentResolver().query(Uri.parse(URI + path), null, null, null, null)) {
			while (c.moveToNext())
				r.add(c.getString(col));
		}
		return r;
	}

	@Test
	public void openPackThreeFillsGridSharedFolderAndProvider() throws Exception {
		open(true);
		assertEquals(3, starter._selectedpack);
		assertFalse(listShown());
		assertEquals(starter._packagenames.Get(2), page._lbtipo2.getText());
		// The info line reads the pack number, two spaces on each side of the dash, then the
		// sticker count and the localized word.
		assertEquals("Pacote 3  -  4 " + lg._texts.Get("app.figurinhas"), page._lbinfo2.getText());
		assertEquals(4, page._stickergrid._count);
		assertEquals(3, page._stickergrid._cols);
		assertTrue(page._btnwhatsstk.getVisible());
		String[] files = new File(starter._fileprovider._sharedpath).list();
		Arrays.sort(files);
		// The shared folder holds only this pack's four stickers and its tray, sorted here so they
		// can be compared.
		assertArrayEquals(new String[] {"3-1.webp", "3-2.webp", "3-3.webp", "3-4.webp", "tray_3.png"}, files);
		try (Cursor c = m.getContentResolver().query(Uri.parse(URI + "metadata/3"), null, null, null, null)) {
			assertTrue(c.moveToFirst());
			// Columns are read by position, so a change in the provider's column order breaks this
			// check.
			assertEquals("3 " + starter._packagenames.Get(2) + " Figurinhas de Am\u00e9m tray_3.png 1 0 0",
					c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3) + " "
							+ c.getString(10) + " " + c.getInt(11) + " " + c.getInt(12));
			assertEquals("https://play.google.com/store/apps/details?id=" + m.getPackageName(), c.getString(4));
		}
		assertTrue(column("metadata", 0).contains("3"));
		ArrayList<String> stickers = column("stickers/3", 0);
		assertEquals(Arrays.asList("3-1.webp", "3-2.webp", "3-3.webp", "3-4.webp"), stickers);
		stickers.add("tray_3.png");
		ContentResolver cr = m.getContentResolver();
		// Each file read through stickers_asset must match the shared-folder file byte for byte,
		// including the tray added to the list above.
		for (String f : stickers)
			try (InputStream in = cr.openInputStream(Uri.parse(URI + "stickers_asset/3/" + f))) {
				assertArrayEquals(Files.readAllBytes(new File(starter._fileprovider._sharedpath, f).toPath()), in.readAllBytes());
			}
		// Back returns to the list, empties the page's title label and leaves B4XPages with no
		// page shown.
		m.onBackPressed();
		TestApp.idle(500);
		assertTrue(listShown());
		assertEquals("", page._lbtipo2.getText());
		assertFalse(b4xpages._getinstance(main.processBA)._pageshown);
	}

	@Test
	public void addButtonSendsThePackAndTheResultBringsTheListBack() throws Exception {
		open(false);
		page._btnwhatsstk.getObject().performClick();
		TestApp.idle(500);
		// The add button uses startActivityForResult, so its intent is read from the for-result
		// queue.
		IntentForResult sent = shadowOf(m).getNextStartedActivityForResult();
		Intent in = sent.intent;
		assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", in.getAction());
		assertEquals("3", in.getStringExtra("sticker_pack_id"));
		assertEquals(m.getPackageName() + ".stickercontentprovider", in.getStringExtra("sticker_pack_authority"));
		assertEquals(starter._packagenames.Get(2), in.getStringExtra("sticker_pack_name"));
		int shows = InterstitialAdWrapper.shows;
		// A RESULT_OK that carries a validation error still counts as finished: one interstitial
		// is shown and the list comes back.
		shadowOf(m).receiveResult(in, Activity.RESULT_OK, new Intent().putExtra("validation_error", "tray too big"));
		TestApp.idle(500);
		assertEquals(shows + 1, InterstitialAdWrapper.shows);
		assertTrue(listShown());
		// the interstitial's transition lookup (hidden names) fails without sending the user to the error screen
		assertEquals(in, shadowOf(m).getNextStartedActivity());
		assertNull(shadowOf(m).getNextStartedActivity());
	}

	@Test
	public void cancelledAddShowsNoInterstitial() throws Exception {
		open(false);
		page._btnwhatsstk.getObject().performClick();
		TestApp.idle(500);
		int shows = InterstitialAdWrapper.shows;
		// A cancelled result carries null data and must leave the interstitial count unchanged.
		shadowOf(m).receiveResult(shadowOf(m).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		TestApp.idle(500);
		assertEquals(shows, InterstitialAdWrapper.shows);
		assertTrue(listShown());
	}

	@Test
	public void packOpenedTwiceIsReplacedNotDoubled() throws Exception {
		open(true);
		m.onBackPressed();
		TestApp.idle(500);
		open(false);
		assertEquals(4, page._stickergrid._count);
		// After the second open the provider has one metadata row and four stickers, so the
		// earlier records were replaced rather than added to.
		assertEquals(Arrays.asList("3"), column("metadata/3", 0));
		assertEquals(Arrays.asList("3-1.webp", "3-2.webp", "3-3.webp", "3-4.webp"), column("stickers/3", 0));
	}
}
