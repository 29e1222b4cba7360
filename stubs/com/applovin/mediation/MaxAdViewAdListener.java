// Stand-in for AppLovin MAX's MaxAdViewAdListener (AppLovin is not served): told how a banner loads and shows.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
