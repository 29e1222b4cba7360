// Stand-in for Pangle's PAGRewardedRequest (Pangle is not served): a rewarded load request.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGRewardedRequest extends PAGRequest {
}
