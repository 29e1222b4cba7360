// Stand-in for Pangle's PAGBannerAd (Pangle is not served): the type of a loaded Pangle banner.
package com.bytedance.sdk.openadsdk.api.banner;

public abstract class PAGBannerAd {
}
