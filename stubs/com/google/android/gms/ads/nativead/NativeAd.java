// Stand-in for Google Mobile Ads' NativeAd (not served here): plain text assets.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract void destroy();

    /** The ad's icon, or null when the ad has none. */
    public Image getIcon() {
        return null;
    }

    public String getAdvertiser() { return null; }

    public Double getStarRating() { return null; }

    public String getPrice() { return null; }

    public String getStore() { return null; }

    public java.util.List<Image> getImages() { return java.util.Collections.emptyList(); }

    /** A stand-in ad is a still ad: its media has no video. */
    public com.google.android.gms.ads.MediaContent getMediaContent() { return null; }

    private com.google.android.gms.ads.OnPaidEventListener onPaidEventListener;

    public void setOnPaidEventListener(com.google.android.gms.ads.OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public com.google.android.gms.ads.ResponseInfo getResponseInfo() { return com.google.android.gms.ads.ResponseInfo.STAND_IN; }

    /** An image asset of a native ad. */
    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** The plain ad every stand-in load returns. */
    public static NativeAd standIn() {
        return new NativeAd() {
            @Override public String getHeadline() { return "Native ad"; }

            @Override public String getBody() { return "A plain ad from the stand-in network"; }

            @Override public String getCallToAction() { return "Open"; }

            @Override public void destroy() { }
        };
    }
}
