/*
 * Wraps a call that builds a consent-start result as a Kotlin no-argument function, so the two
 * flags are captured now and the call runs only when invoke is called.
 */
package com.dortalor.android.datasourceadapter.lr;

import com.dortalor.sdk.ik_sdk.ads5.CmpConsentFlow;
import com.dortalor.sdk.ik_sdk.ads5.SplashConsentLoader;
import com.dortalor.sdk.ik_sdk.coroutines.CmpRequestFlow;

import kotlin.jvm.functions.Function0;

public final class DeferredSdkCall implements Function0 {

    public final int kind;
    public final boolean flagA;
    public final boolean flagB;

    public DeferredSdkCall(int kind, boolean flagA, boolean flagB) {
        this.kind = kind;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke() {
        // kind picks the source: 0 is the splash loader, 1 the CMP consent flow, and anything else
        // the CMP request flow. Both flags go to each one in the same order.
        switch (this.kind) {
            case 0:
                return SplashConsentLoader.cmpStartMessage(this.flagA, this.flagB);
            case 1:
                return CmpConsentFlow.describeStart(this.flagA, this.flagB);
            default:
                return CmpRequestFlow.cmpStartMessage(this.flagA, this.flagB);
        }
    }
}
