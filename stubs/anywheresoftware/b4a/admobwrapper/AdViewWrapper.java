// Stand-in for the B4A AdMob library over the Google Mobile Ads SDK (a service that is not rebuilt):
// banner, interstitial and SDK start. No network: loads succeed at once and show a "Test ad".
package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	private BA ba;
	private String eventName;

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase();
		TextView tv = new TextView(ba.context());
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundColor(Color.LTGRAY);
		tv.setTextColor(Color.BLACK);
		setObject(tv);
	}

	/** The banner shows its test ad and raises <event>_ReceiveAd. */
	public void LoadAd() {
		BA.handler().post(() -> {
			getObject().setText("Test ad");
			ba.raiseEvent(this, eventName + "_receivead");
		});
	}

	/**
	 * Pause and Resume do nothing here, unlike the Google Mobile Ads AdView, which pauses and
	 * resumes its ad processing on these calls.
	 */
	public void Pause() {
	}

	public void Resume() {
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public static class InterstitialAdWrapper {
		/** How many times an interstitial was shown (for tests). */
		public static int shows;
		private String eventName;
		private boolean ready;

		/**
		 * The ad unit id is ignored here, while the real SDK requests ads for that unit.
		 */
		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName.toLowerCase();
		}

		public boolean IsInitialized() {
			return eventName != null;
		}

		public void LoadAd(BA ba) {
			BA.handler().post(() -> {
				ready = true;
				ba.raiseEvent(this, eventName + "_adloaded");
			});
		}

		public boolean getReady() {
			return ready;
		}

		/** Shows a full-screen test ad; closing it raises <event>_AdClosed and uses up the loaded ad. */
		public void Show(BA ba) {
			if (!ready)
				return;
			shows++;
			Dialog d = new Dialog(ba.context(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			FrameLayout f = new FrameLayout(d.getContext());
			TextView tv = new TextView(d.getContext());
			tv.setText("Test ad");
			tv.setTextColor(Color.WHITE);
			tv.setGravity(Gravity.CENTER);
			f.addView(tv, new FrameLayout.LayoutParams(-1, -1));
			Button close = new Button(d.getContext());
			close.setText("X");
			close.setOnClickListener(v -> d.dismiss());
			f.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
			d.setContentView(f);
			d.setOnDismissListener(di -> {
				ready = false;
				BA.handler().post(() -> ba.raiseEvent(this, eventName + "_adclosed"));
			});
			d.show();
		}
	}

	public static class MobileAdsWrapper {
		/** Starts the SDK; "MobileAds_Ready" is raised later with the returned object as sender. */
		public Object Initialize(BA ba) {
			Object token = new Object();
			Common.raiseWaited("mobileads_ready", token, new Object[0]);
			return token;
		}
	}
}
