/*
 * An AdTracker whose constructor always receives the fixed value inter.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.sdk.ik_sdk.callback.AdTracker;

public final class InterstitialAdType extends AdTracker {
    public InterstitialAdType() {
        super("inter");
    }
}
