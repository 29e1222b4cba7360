// Stand-in for Pangle's PAGImageItem (Pangle is not served): an image asset of a native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public final class PAGImageItem {
    private final String imageUrl;

    public PAGImageItem(String imageUrl) { this.imageUrl = imageUrl; }

    public String getImageUrl() { return imageUrl; }
}
