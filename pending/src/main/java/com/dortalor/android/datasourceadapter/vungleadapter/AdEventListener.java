/*
 * Base contract of eight ad lifecycle callbacks, each given the BaseAd it concerns.
 * AdEventCallback, AdEventHandler and AdEventNotifier extend it directly, so any of their
 * implementations can be used as an AdEventListener.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

public interface AdEventListener {
    void onAdClicked(BaseAd baseAd);

    void onAdEnd(BaseAd baseAd);

    /**
     * Only the two failure callbacks add a VungleError to the ad argument.
     */
    void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError);

    void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError);

    void onAdImpression(BaseAd baseAd);

    void onAdLeftApplication(BaseAd baseAd);

    void onAdLoaded(BaseAd baseAd);

    void onAdStart(BaseAd baseAd);
}
