// Stand-in for Pangle's PAGBannerRequest (Pangle is not served): a banner load request of one size.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGBannerRequest extends PAGRequest {
    private final PAGBannerSize adSize;

    public PAGBannerRequest(PAGBannerSize adSize) { this.adSize = adSize; }

    public PAGBannerSize getAdSize() { return adSize; }
}
