// Stand-in for Pangle's PAGInterstitialRequest (Pangle is not served): an interstitial load request.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGInterstitialRequest extends PAGRequest {
}
