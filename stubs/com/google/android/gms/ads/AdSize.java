// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	private final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** Anchored adaptive banner: the full width, 15% of it as height, kept between 50 and 90 dp. */
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
		return new AdSize(widthDp, Math.max(50, Math.min(90, Math.round(widthDp * 0.15f))));
	}

	public int getWidthInPixels(Context context) {
		return Math.round(width * context.getResources().getDisplayMetrics().density);
	}

	public int getHeightInPixels(Context context) {
		return Math.round(height * context.getResources().getDisplayMetrics().density);
	}
}
