// Stand-in for AppLovin MAX's MaxAd (AppLovin is not served): the type of an ad MAX has loaded.
package com.applovin.mediation;

public interface MaxAd {
}
