/*
 * Fixes a network-specific loader's ad type to "open" and derives its key from that type and the
 * network name.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.loader.AdLoader2;
import com.dortalor.android.datasourceadapter.util.Helpers;

/**
 * Abstract loader for Open Ads.
 */
public abstract class OpenAdBase extends AdLoader2 {
    public final String adType;

    public OpenAdBase(AdNetwork adNetwork) {
        super(adNetwork);
        this.adType = "open";
    }

    @Override // com.dortalor.sdk.ik_sdk.loader.AdLoader2
    public final String getAdType() {
        return this.adType;
    }

    @Override // com.dortalor.sdk.ik_sdk.loader.AdLoader2
    public final String getAdKey() {
        return Helpers.concat3(this.adType, "_", getAdNetworkName());
    }
}
