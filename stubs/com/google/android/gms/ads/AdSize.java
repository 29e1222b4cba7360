// Stand-in for Google Mobile Ads' AdSize (not served here): a width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An inline adaptive banner of [width] dp in the current orientation: here, a banner's height. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(android.content.Context context, int width) {
        return new AdSize(width, BANNER.height);
    }

    /** An inline adaptive banner of [width] dp, at most [maxHeight] dp high: here, that size. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
