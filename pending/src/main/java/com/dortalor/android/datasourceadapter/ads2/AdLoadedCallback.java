/*
 * Binds one loaded ad and a kind selector, so a single-argument callback can pass a second loaded
 * ad to one of three AdLoader2 pair operations and return that operation's result unchanged.
 */
package com.dortalor.android.datasourceadapter.ads2;

import com.dortalor.android.datasourceadapter.functions.OneArgFunction;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.loader.AdLoader2;

public final class AdLoadedCallback implements OneArgFunction {

    public final int kind;
    public final IKSdkBaseLoadedAd ad;

    public AdLoadedCallback(int i, IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        this.kind = i;
        this.ad = iKSdkBaseLoadedAd;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 pick checkAdPair and compareAdPair; any other kind, negatives included,
        // falls through to filterAdPair.
        switch (this.kind) {
            case 0:
                return AdLoader2.checkAdPair(this.ad, (IKSdkBaseLoadedAd) obj);
            case 1:
                return AdLoader2.compareAdPair(this.ad, (IKSdkBaseLoadedAd) obj);
            default:
                return AdLoader2.filterAdPair(this.ad, (IKSdkBaseLoadedAd) obj);
        }
    }
}
