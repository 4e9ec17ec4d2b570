// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): the view that shows an ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
	public MediaView(Context context) {
		super(context);
	}

	public void setMediaContent(MediaContent content) {
		setBackground(content == null ? null : content.getMainImage());
	}
}
