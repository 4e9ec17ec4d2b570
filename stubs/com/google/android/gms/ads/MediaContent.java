// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): the media of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {
	private final Drawable mainImage;
	private final VideoController videoController = new VideoController();

	public MediaContent(Drawable mainImage) {
		this.mainImage = mainImage;
	}

	public VideoController getVideoController() {
		return videoController;
	}

	public Drawable getMainImage() {
		return mainImage;
	}
}
