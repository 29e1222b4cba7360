// Stand-in for Pangle's PAGRevenueInfo (Pangle is not served): the revenue of a shown ad.
package com.bytedance.sdk.openadsdk.api.model;

public final class PAGRevenueInfo {
    private final PAGAdEcpmInfo showEcpm;

    public PAGRevenueInfo(PAGAdEcpmInfo showEcpm) { this.showEcpm = showEcpm; }

    public PAGAdEcpmInfo getShowEcpm() { return showEcpm; }
}
