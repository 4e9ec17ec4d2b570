// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): SDK-wide settings.
package com.google.android.gms.ads;

public class MobileAds {
	private static float appVolume = 1f;

	public static void setAppVolume(float volume) {
		appVolume = volume;
	}

	public static float getAppVolume() {
		return appVolume;
	}
}
