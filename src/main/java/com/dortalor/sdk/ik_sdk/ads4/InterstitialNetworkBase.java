/*
 * Base for interstitial loaders: it fixes the ad type to "inter" and derives the ad key from it
 * plus the network name.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.loader.AdLoader2;

public abstract class InterstitialNetworkBase extends AdLoader2 {
    public final String adType;

    public InterstitialNetworkBase(AdNetwork adNetwork) {
        super(adNetwork);
        this.adType = "inter";
    }

    @Override // com.dortalor.sdk.ik_sdk.loader.AdLoader2
    public final String getAdType() {
        return this.adType;
    }

    @Override // com.dortalor.sdk.ik_sdk.loader.AdLoader2
    public final String getAdKey() {
        // Joins type and network name with an underscore, e.g. network "net" gives "inter_net".
        return ("" + this.adType + "_" + getAdNetworkName());
    }
}
