/*
 * Robolectric tests that start the app through the TestApp helpers and check its ads and consent
 * flow. They cover the native ad inside the sticker list, how often the interstitial shows, the
 * consent form holding back the banner and the interstitial, the pack page banner, and the
 * clsadview banner class. Tests set static flags on ConsentInformation before main starts. They
 * read static counters such as InterstitialAdWrapper.shows and match log lines under the "B4A"
 * tag.
 */
package br.com.as2.aplicativos.amenstickers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Ads and consent through the app, on the ad stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	static boolean logged(String line) {
		// This needs an exact match of a whole message, so a partial line does not count.
		return ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals(line));
	}

	static String text(ViewGroup g, int i) {
		// Child i must be a TextView, so a change in the card layout's child order fails here with
		// a ClassCastException.
		return ((TextView) g.getChildAt(i)).getText().toString();
	}

	@Test
	public void contentCardHoldsTheNativeAd() throws Exception {
		TestApp.startStarter();
		// The value is stored before main starts so the main page reads avisorank 1 at startup,
		// the value under which the content card is added.
		starter._keyvaluestore._put("avisorank", 1);
		TestApp.startMain();
		// A long idle lets the asynchronous consent and ad loading finish before the checks.
		TestApp.idle(15000);
		b4xmainpage p = TestApp.mainPage();
		View card = p.adContainer.getObject();
		// The card must be nested somewhere below the list's view, not merely attached to the
		// window.
		assertTrue(isInside(card, (View) p._clvsticker._asview().getObject()));
		NativeAdView nav = (NativeAdView) p.adContainer.GetView(0).getObject();
		NativeAd ad = nav.getNativeAd();
		// The card root is the first child of the NativeAdView's first child. Children 2, 3 and 4
		// of the root hold the headline, body and call to action, 6 is empty, 7 shows the rating,
		// and 1 carries the icon as its background.
		ViewGroup root = (ViewGroup) ((ViewGroup) nav.getChildAt(0)).getChildAt(0);
		assertEquals(ad.getHeadline(), text(root, 2));
		assertEquals(ad.getBody(), text(root, 3));
		assertEquals(ad.getCallToAction(), text(root, 4));
		assertEquals("", text(root, 6));
		assertEquals("★★★★☆", text(root, 7));
		assertSame(ad.getIcon().getDrawable(), root.getChildAt(1).getBackground());
		assertTrue(((ViewGroup) nav.getChildAt(0)).getChildAt(1) instanceof MediaView);
	}

	static boolean isInside(View v, View ancestor) {
		// The walk starts at v's parent, so v never counts as its own ancestor. It ends at the
		// first parent that is not a View.
		for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent())
			if (p == ancestor)
				return true;
		return false;
	}

	@Test
	public void everySecondCallShowsTheInterstitial() throws Exception {
		TestApp.startApp();
		b4xmainpage p = TestApp.mainPage();
		// The interstitial must be ready before the loop, or no call could show it.
		assertTrue(p._minterstitial.getReady());
		StringBuilder seen = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			p._showinterstitial();
			// After each call the running count of shows is appended. "0112" means calls 1 to 4
			// left totals of 0, 1, 1 and 2, so only the second and fourth calls showed an ad.
			seen.append(InterstitialAdWrapper.shows);
			Dialog d = ShadowDialog.getLatestDialog();
			// Only a visible non-alert dialog, the interstitial, is dismissed, so the next call
			// starts with none on screen.
			if (d.isShowing() && !(d instanceof AlertDialog))
				d.dismiss();
			TestApp.idle(100);
		}
		assertEquals("0112", seen.toString());
	}

	@Test
	public void consentFormComesBeforeTheAds() throws Exception {
		TestApp.startStarter();
		// REQUIRED together with privacyOptionsRequired makes the app show the form. Both are set
		// after the starter runs but before main asks for consent.
		ConsentInformation.statusFromUpdate = "REQUIRED";
		ConsentInformation.privacyOptionsRequired = true;
		TestApp.startMain();
		TestApp.idle(15000);
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Consent", String.valueOf(shadowOf(form).getTitle()));
		// The app volume is already set while the form is still open.
		assertEquals(0.1f, MobileAds.getAppVolume(), 0f);
		b4xmainpage p = TestApp.mainPage();
		// While the form is unanswered, neither the banner nor the interstitial has been loaded.
		assertNull(p.adViewBanner.getObject());
		assertFalse(p._minterstitial.getReady());
		form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestApp.idle(15000);
		assertTrue(logged("ConsentStatus: OBTAINED"));
		TextView banner = (TextView) p.adViewBanner.getObject();
		assertEquals("Test ad", banner.getText().toString());
		assertSame(p._pbanner.getObject(), banner.getParent());
		// The banner panel is sized to the ad size's height.
		assertEquals(p.adSize.Height, p._pbanner.getHeight());
		assertTrue(p._minterstitial.getReady());
	}

	@Test
	public void noFormWhenPrivacyOptionsAreNotRequired() throws Exception {
		TestApp.startStarter();
		// The status is REQUIRED, but privacyOptionsRequired is not set here.
		ConsentInformation.statusFromUpdate = "REQUIRED";
		TestApp.startMain();
		TestApp.idle(15000);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The test passes if there is no alert at all, or if the latest alert is not the consent
		// form.
		assertTrue(d == null || !"Consent".equals(String.valueOf(shadowOf(d).getTitle())));
		assertTrue(logged("ConsentStatus: REQUIRED"));
		// Ads load without a form being answered.
		assertTrue(TestApp.mainPage()._minterstitial.getReady());
	}

	@Test
	public void packPageShowsItsBanner() throws Exception {
		TestApp.startApp();
		pagesticker2 pack = TestApp.openPack(1, false);
		TextView banner = (TextView) pack._adv1.getObject();
		assertEquals("Test ad", banner.getText().toString());
		assertSame(pack._pbanner2.getObject(), banner.getParent());
		assertTrue(pack._interstitialad.getReady());
	}

	@Test
	public void adViewClassLaysOutLoadsAndDescribesFailures() throws Exception {
		TestApp.startApp();
		clsadview c = new clsadview();
		c._initialize(TestApp.mainPage().getBA(), "unit");
		// The banner width is the screen width in pixels.
		assertEquals(c.getBA().context().getResources().getDisplayMetrics().widthPixels, c._getwidth());
		c._loadad();
		TestApp.idle(100);
		assertTrue(logged("AdViewBanner ReceiveAd"));
		// After the second call the single ad view sits only in the second panel, and the first
		// panel is left empty, because a view has one parent.
		PanelWrapper first = c._showadview(), second = c._showadview();
		assertEquals(0, first.getObject().getChildCount());
		View v = second.GetView(0).getObject();
		assertEquals("Test ad", ((TextView) v).getText().toString());
		assertEquals(c._getwidth(), v.getLayoutParams().width);
		assertEquals(c._getheight(), v.getLayoutParams().height);
		// Failure code "3" is logged with its name. An unmapped code such as "7" gets an empty
		// name after the dash.
		c.getBA().raiseEvent(c._adview, "adviewbanner_failedtoreceivead", "3");
		assertTrue(logged("AdViewBanner FailedToReceiveAd: 3 - NO_FILL"));
		assertEquals("7 - ", c._describefailure("7"));
	}
}
