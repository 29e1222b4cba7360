/*
 * Another direct subtype of AdEventListener that repeats the eight callbacks with identical
 * signatures. It adds no methods, so implementing it means implementing the base contract. It is
 * not related to AdEventHandler or AdEventCallback except through that shared parent.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

public interface AdEventNotifier extends AdEventListener {
    @Override
    void onAdClicked(BaseAd baseAd);

    @Override
    void onAdEnd(BaseAd baseAd);

    /**
     * Load and play failures are the only events that pass a VungleError.
     */
    @Override
    void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError);

    @Override
    void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError);

    @Override
    void onAdImpression(BaseAd baseAd);

    @Override
    void onAdLeftApplication(BaseAd baseAd);

    @Override
    void onAdLoaded(BaseAd baseAd);

    @Override
    void onAdStart(BaseAd baseAd);
}
