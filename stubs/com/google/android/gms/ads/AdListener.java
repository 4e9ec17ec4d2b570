// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): ad event callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(LoadAdError error) {
	}

	public void onAdClosed() {
	}
}
