// Stand-in for Google Mobile Ads' native MediaView (not served here): a plain frame for the ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private ImageView.ScaleType imageScaleType;
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) { this.imageScaleType = scaleType; }

    public void setMediaContent(MediaContent mediaContent) { this.mediaContent = mediaContent; }

    public MediaContent getMediaContent() { return mediaContent; }
}
