// Stand-in for Pangle's PAGNativeRequest (Pangle is not served): a native load request.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import com.bytedance.sdk.openadsdk.api.PAGRequest;

public final class PAGNativeRequest extends PAGRequest {
}
