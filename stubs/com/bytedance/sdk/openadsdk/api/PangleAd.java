// Stand-in for Pangle's PangleAd (Pangle is not served): a loaded Pangle ad; the stand-in network reports no revenue.
package com.bytedance.sdk.openadsdk.api;

import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;

public abstract class PangleAd {
    public PAGRevenueInfo getPAGRevenueInfo() {
        return null;
    }
}
