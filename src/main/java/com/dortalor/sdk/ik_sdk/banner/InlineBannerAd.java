/*
 * Base for inline banner ads that fixes the ad type to "banner_inline". The ad key is derived from
 * that type and the network name reported by ScreenMetrics.
 */
package com.dortalor.sdk.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.android.sdk.data.dto.AdNetwork;
import com.dortalor.sdk.ik_sdk.ads3.ScreenMetrics;

public abstract class InlineBannerAd extends ScreenMetrics {
    /**
     * This field is not final, so a subclass that changes it changes both getAdType and the key
     * from getAdKey.
     */
    public String adType = "banner_inline";

    public InlineBannerAd(AdNetwork adNetwork) {
        super(adNetwork);
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final String getAdType() {
        return adType;
    }

    @Override
    public final String getAdKey() {
        // Built from the ad type, an underscore and the network name, so two ads share a key when
        // both type and network match.
        return Helpers.concat3(adType, "_", getAdNetworkName());
    }
}
