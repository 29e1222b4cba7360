/*
 * Holds an ad object and an extra value. If the ad object is an IKSdkBaseLoadedAd, construction
 * sets its display-ad-view flag to true. adFormat is accepted but not stored.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public abstract class AdWrapper {
    public final Object adObject;
    public final Object extra;

    public AdWrapper(Object adObject, Object extra, String adFormat) {
        this.adObject = adObject;

        IKSdkBaseLoadedAd adDataCopy;
        if (adObject instanceof IKSdkBaseLoadedAd) {
            adDataCopy = (IKSdkBaseLoadedAd) adObject;
        } else {
            adDataCopy = null;
        }

        if (adDataCopy != null) {
            adDataCopy.setDisplayAdView(true);
        }

        this.extra = extra;

    }

    /**
     * Returns this wrapper's own extra, not the other's, when other is any AdWrapper, and null
     * otherwise.
     */
    public final Object getCompanion(Object other) {
        return other instanceof AdWrapper ? extra : null;
    }

    public final Object getAdObject() {
        return adObject;
    }
}
