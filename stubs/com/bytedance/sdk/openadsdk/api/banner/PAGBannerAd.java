// Stand-in for the Pangle SDK (not served): a loaded banner ad.
package com.bytedance.sdk.openadsdk.api.banner;

public abstract class PAGBannerAd {
}
