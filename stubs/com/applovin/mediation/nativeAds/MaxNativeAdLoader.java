// Stand-in for AppLovin MAX's MaxNativeAdLoader (AppLovin is not served): the type of the loader a native MAX ad came from.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdLoader {
}
