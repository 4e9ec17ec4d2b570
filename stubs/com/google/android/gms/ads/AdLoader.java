// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): loads a native ad (no network;
// the ad is made here and delivered on the main looper).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
	private final Builder b;

	private AdLoader(Builder b) {
		this.b = b;
	}

	public void loadAd(AdRequest request) {
		// Loads never fail here, so onAdFailedToLoad is never called, unlike the SDK.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (b.nativeListener != null)
				b.nativeListener.onNativeAdLoaded(new NativeAd());
			if (b.adListener != null)
				b.adListener.onAdLoaded();
		});
	}

	public static class Builder {
		NativeAd.OnNativeAdLoadedListener nativeListener;
		AdListener adListener;

		public Builder(Context context, String adUnitId) {
		}

		public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
			nativeListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
