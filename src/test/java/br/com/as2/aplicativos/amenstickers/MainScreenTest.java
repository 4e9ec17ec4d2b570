/*
 * Drives the app from a fresh process through the splash to the main sticker list, then checks the
 * list's values, each card's views, the drawer toggle and the back-key sequence. Each test starts
 * the app through TestApp and then reads the main page's fields directly: the sticker list, the
 * drawer and the nav icon. Rendered images are compared pixel by pixel with assets loaded the way
 * the app loads them. values reads the order the list actually holds, and expected builds it from
 * the season checks in funcoes; the list test and the splash test both compare the two.
 */
package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Issue 3: the splash leads to the main list; Home toggles the drawer; the back key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
	static Bitmap bmp(View iv) {
		return ((BitmapDrawable) ((ImageView) iv).getDrawable()).getBitmap();
	}

	/** The shown image is the asset, as the code loads it (resized to the size it got then). */
	static boolean shows(View iv, String file) throws Exception {
		Bitmap b = bmp(iv);
		// Reloads the asset at the bitmap's current width and height so that sameAs can compare
		// pixels; a size taken from anywhere else would never match.
		return b.sameAs((Bitmap) Common.LoadBitmapResize(File.getDirAssets(), file, b.getWidth(), b.getHeight(), true).getObject());
	}

	/** The values of the list items: the seasonal card, 4 panels, then the fixed order with separators (-1). */
	static List<Integer> values(b4xmainpage p) {
		List<Integer> r = new ArrayList<>();
		// Item values are stored as B4A objects, so ObjectToNumber gives a double that is cast
		// back to int; separators therefore read -1.
		for (int i = 0; i < p._clvsticker._getsize(); i++)
			r.add((int) BA.ObjectToNumber(p._clvsticker._getrawlistitem(i).Value));
		return r;
	}

	static List<Integer> expected(b4xmainpage p) throws Exception {
		List<Integer> e = new ArrayList<>();
		// In Easter season a card with value 13 comes first. The next slot is 6 in Christmas
		// season and 17 otherwise, so outside both seasons the list starts 17, -1, -1.
		if (funcoes.isEasterSeason(p.ba))
			e.add(13);
		e.add(funcoes.isChristmasSeason(p.ba) ? 6 : 17);
		e.addAll(Arrays.asList(-1, -1, -1, -1, 16, 15, 14, -1, 12, 11, -1, 9, 10, -1, 1, 8, -1, 3, 4, 5, -1, 2, 7));
		return e;
	}

	@Test
	public void mainListHoldsThePackCardsWithTheirValuesInTheCodesOrder() throws Exception {
		TestApp.startApp();
		b4xmainpage p = TestApp.mainPage();
		List<Integer> v = values(p), e = expected(p);
		assertEquals(e, v);
		// "new" on the seasonal card(s) and on 16, 15, 14, 12, 11
		int n = 0, withBadge = e.indexOf(-1) + 5;
		for (int i = 0; i < v.size(); i++) {
			if (v.get(i) < 0)
				continue;
			int id = v.get(i);
			n++;
			// cell1: pstickers > ivlogo, lbtipo, lbinfo, lbpacote, lbnovo, lbpremium, ivstick1..4, btnstickers1
			ViewGroup card = (ViewGroup) ((ViewGroup) ((ViewGroup) p._clvsticker._getrawlistitem(i).Panel.getObject()).getChildAt(0)).getChildAt(0);
			// Pack names are indexed from zero and values from one, hence id - 1.
			assertEquals(starter._packagenames.Get(id - 1), ((TextView) card.getChildAt(1)).getText().toString());
			// lbpacote shows the running card count n, not the pack id.
			assertEquals(String.valueOf(n), ((TextView) card.getChildAt(3)).getText().toString());
			TextView badge = (TextView) card.getChildAt(4);
			assertEquals("card " + n, n <= withBadge, badge.getVisibility() == View.VISIBLE);
			if (n <= withBadge) {
				assertEquals(" " + lg._texts.Get("new") + " ", badge.getText().toString());
				assertTrue(badge.getWidth() > badge.getHeight());
				// The badge's right edge sits 2% of the screen width in from the card's right
				// edge.
				assertEquals(card.getWidth() - Common.PerXToCurrent(2f, p.ba), badge.getRight());
			}
			// Only odd-numbered cards get a GradientDrawable filled with 0xFFFFFAF0; even cards
			// must have some other background.
			assertEquals(n % 2 == 1, card.getBackground() instanceof GradientDrawable
					&& ((GradientDrawable) card.getBackground()).getColor().getDefaultColor() == 0xFFFFFAF0);
			// Asset paths use the id as the folder. Pack 3, for example, gives 3/tray_3.png for
			// child 0 and 3/3-1.webp to 3/3-4.webp for children 6 to 9.
			assertTrue(shows(card.getChildAt(0), id + "/tray_" + id + ".png"));
			for (int k = 1; k <= 4; k++)
				assertTrue(shows(card.getChildAt(5 + k), id + "/" + id + "-" + k + ".webp"));
		}
		// There are 14 fixed packs plus one Christmas-or-17 card, making 15; the Easter card makes
		// 16.
		assertEquals(funcoes.isEasterSeason(p.ba) ? 16 : 15, n);
		// a layout cell sits the padding down, at the list's left edge, and is twice the padding taller
		PanelWrapper cell = p._createlayoutpanel(600, "blocoanuncio", 10);
		// Height is not checked here; the test only checks left, top and width.
		assertEquals("0,10,600", cell.getLeft() + "," + cell.getTop() + "," + cell.getWidth());
		assertNull("splash gone", p._lbsplash.getObject().getParent());
	}

	@Test
	public void homeTogglesTheDrawerAndBackClosesItThenHintsThenLeaves() throws Exception {
		main m = TestApp.startApp();
		b4xmainpage p = TestApp.mainPage();
		ImageView nav = (ImageView) p._navicon.getObject();
		View left = (View) p._drawer.getLeftPanel().getObject();
		// Each click is followed by idle time so the drawer animation can finish before positions
		// are read.
		nav.performClick();
		TestApp.idle(500);
		assertTrue(p._drawer._getopen());
		assertEquals(0f, left.getTranslationX(), 0);
		assertTrue(bmp(nav).sameAs(Common.LoadBitmap(File.getDirAssets(), "ic_close_black_24dp.png").getObject()));
		nav.performClick();
		TestApp.idle(500);
		assertFalse(p._drawer._getopen());
		// When closed, the left panel is shifted left by exactly its own width.
		assertEquals(-left.getWidth(), left.getTranslationX(), 0);
		assertTrue(bmp(nav).sameAs(Common.LoadBitmap(File.getDirAssets(), "ic_menu_black_24dp.png").getObject()));

		nav.performClick();
		TestApp.idle(500);
		// The first back press, with the drawer open, only closes it: no toast appears and the
		// activity stays.
		m.onBackPressed();
		TestApp.idle(500);
		assertFalse(p._drawer._getopen());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(m.isFinishing());
		// The second press, with the drawer closed, only shows the hint toast. The third press,
		// 500 ms of looper time later, finishes the activity.
		m.onBackPressed();
		TestApp.idle(500);
		assertEquals(lg._texts.Get("pressionevoltar"), ShadowToast.getTextOfLatestToast());
		assertFalse(m.isFinishing());
		m.onBackPressed();
		TestApp.idle(500);
		assertTrue(m.isFinishing());
	}

	/** "Continuar" during the splash starts the main screen; the splash's own StartPage later does not start it again. */
	@Test
	public void continuarDuringTheSplashStartsTheMainScreenOnce() throws Exception {
		// The app is started without startApp's 15 s idle, so after 300 ms the splash is still up.
		TestApp.startStarter();
		TestApp.startMain();
		TestApp.idle(300);
		b4xmainpage p = TestApp.mainPage();
		ViewGroup root = (ViewGroup) p.mainView.getObject();
		// Every Button directly under the page root is clicked; during the splash, Continuar is
		// one of them.
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i) instanceof Button)
				root.getChildAt(i).performClick();
		// This idles long enough for the splash's own timer to call StartPage, so a second start
		// would add the items again.
		TestApp.idle(15000);
		assertEquals(expected(p), values(p));
		// _id_pacote must equal the number of positive values, for example 15 outside Easter; a
		// double start would push the counter past that.
		assertEquals(expected(p).stream().filter(x -> x > 0).count(), p._id_pacote);
	}
}
