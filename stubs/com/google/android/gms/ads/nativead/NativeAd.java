// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): a native test ad.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.Collections;
import java.util.List;

public class NativeAd {
	private final Image icon = new Image(new ColorDrawable(0xFF1E88E5));
	private final Image image = new Image(new ColorDrawable(0xFFB0BEC5));
	private final MediaContent mediaContent = new MediaContent(image.getDrawable());

	/**
	 * Every getter returns fixed test content, unlike the SDK, where the values come from the
	 * loaded ad.
	 */
	public String getHeadline() {
		return "Test ad";
	}

	public String getBody() {
		return "This is a test ad.";
	}

	public Image getIcon() {
		return icon;
	}

	public List<Image> getImages() {
		return Collections.singletonList(image);
	}

	public MediaContent getMediaContent() {
		return mediaContent;
	}

	public String getPrice() {
		return null;
	}

	public Double getStarRating() {
		return 4.5;
	}

	public String getCallToAction() {
		return "Install";
	}

	public static class Image {
		private final Drawable drawable;

		public Image(Drawable drawable) {
			this.drawable = drawable;
		}

		public Drawable getDrawable() {
			return drawable;
		}
	}

	public interface OnNativeAdLoadedListener {
		void onNativeAdLoaded(NativeAd ad);
	}
}
