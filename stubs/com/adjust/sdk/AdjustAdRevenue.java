// Stand-in for the Adjust SDK's AdjustAdRevenue (Adjust is not served): one ad impression's revenue as the app reports it.
package com.adjust.sdk;

public final class AdjustAdRevenue {
    public final String source;
    public Double revenue;
    public String currency;
    public String adRevenueNetwork;
    public String adRevenueUnit;
    public String adRevenuePlacement;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String adRevenueNetwork) { this.adRevenueNetwork = adRevenueNetwork; }

    public void setAdRevenueUnit(String adRevenueUnit) { this.adRevenueUnit = adRevenueUnit; }

    public void setAdRevenuePlacement(String adRevenuePlacement) { this.adRevenuePlacement = adRevenuePlacement; }
}
