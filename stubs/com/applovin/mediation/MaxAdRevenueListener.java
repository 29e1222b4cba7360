// Stand-in for AppLovin MAX's MaxAdRevenueListener (AppLovin is not served): told the revenue of each impression; no MAX ad is shown here, so it is never called.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
