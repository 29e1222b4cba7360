/*
 * Extends AdEventListener and repeats all eight callbacks unchanged, so an implementer meets
 * exactly the base contract under another name. It sits beside AdEventCallback and AdEventNotifier
 * rather than below either, so an instance of one cannot be passed where another is expected.
 */
package com.dortalor.android.datasourceadapter.vungleadapter;

import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

public interface AdEventHandler extends AdEventListener {
    @Override
    void onAdClicked(BaseAd baseAd);

    @Override
    void onAdEnd(BaseAd baseAd);

    /**
     * Both failure callbacks carry a VungleError. The other six receive only the BaseAd.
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
