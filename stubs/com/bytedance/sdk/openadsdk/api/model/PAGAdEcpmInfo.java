// Stand-in for Pangle's PAGAdEcpmInfo (Pangle is not served): the revenue, currency, unit and network of one impression.
package com.bytedance.sdk.openadsdk.api.model;

public final class PAGAdEcpmInfo {
    private final String revenue;
    private final String currency;
    private final String adUnit;
    private final String adnName;

    public PAGAdEcpmInfo(String revenue, String currency, String adUnit, String adnName) {
        this.revenue = revenue;
        this.currency = currency;
        this.adUnit = adUnit;
        this.adnName = adnName;
    }

    public String getRevenue() { return revenue; }

    public String getCurrency() { return currency; }

    public String getAdUnit() { return adUnit; }

    public String getAdnName() { return adnName; }
}
