// Stand-in for Google Mobile Ads' VideoController (not served here): stand-in ads hold no video.
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() { return false; }

    public void mute(boolean mute) {
    }
}
