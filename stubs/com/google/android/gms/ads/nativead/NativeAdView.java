// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): the frame a native ad is shown in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
	private MediaView mediaView;
	private NativeAd nativeAd;

	public NativeAdView(Context context) {
		super(context);
	}

	// The asset views are registered only for click-through, which a test ad does not have.
	public void setHeadlineView(View v) {
	}

	public void setBodyView(View v) {
	}

	public void setIconView(View v) {
	}

	public void setImageView(View v) {
	}

	public void setCallToActionView(View v) {
	}

	public void setMediaView(MediaView v) {
		mediaView = v;
	}

	/** Binds the ad: its media goes into the media view. */
	public void setNativeAd(NativeAd ad) {
		nativeAd = ad;
		if (mediaView != null)
			mediaView.setMediaContent(ad.getMediaContent());
	}

	public NativeAd getNativeAd() {
		return nativeAd;
	}
}
