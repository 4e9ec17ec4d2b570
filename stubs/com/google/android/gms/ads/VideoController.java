// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): the video of an ad (test ads have none).
package com.google.android.gms.ads;

public class VideoController {
	public boolean hasVideoContent() {
		return false;
	}
}
