/*
 * Carries a long and a selector so that one of five static helpers can be called later with that
 * number through the no-argument Function0 interface. The helper runs only when invoke() is
 * called, and runs again on each further call.
 */
package com.dortalor.android.datasourceadapter.deferred;

import com.dortalor.sdk.ik_sdk.ads2.AdHolder;
import com.dortalor.sdk.ik_sdk.ads5.SplashTimeoutJob;
import com.dortalor.sdk.ik_sdk.startup.UserSessionCounter;

import kotlin.jvm.functions.Function0;

public final class LongTask implements Function0 {
    // Selects which message builder invoke() delegates to
    public final int kind;
    public final long value;

    public LongTask(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserSessionCounter.formatSessionName$lambda$0(this.value);
            case 1:
                return SplashTimeoutJob.startSplashTimeout$lambda$0(this.value);
            case 2:
                return AdHolder.holdAd$lambda$8(this.value);
            case 3:
                return AdHolder.releaseAd$lambda$7(this.value);
            // Kind 4 and any value outside 0 to 3 are routed here.
            default:
                return AdHolder.clearAd$lambda$2(this.value);
        }
    }
}
