// Stand-in for Google Mobile Ads' MediaContent (not served here): the media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();

    boolean hasVideoContent();

    float getAspectRatio();
}
