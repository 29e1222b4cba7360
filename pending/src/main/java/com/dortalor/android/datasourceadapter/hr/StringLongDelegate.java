/*
 * Captures a string, a long and an int kind so that invoke can later make one of five static
 * calls. Each call receives the string first and the long second, and invoke returns its result as
 * an Object.
 */
package com.dortalor.android.datasourceadapter.hr;

import com.dortalor.sdk.ik_sdk.ads4.AdLoadDelayTask;
import com.dortalor.sdk.ik_sdk.ads4.AdLoader2;
import com.dortalor.sdk.ik_sdk.ads4.ShowInterAdTask;
import com.dortalor.sdk.ik_sdk.ads4.ShowInterstitialCoroutine;
import com.dortalor.sdk.ik_sdk.ads5.AdsManager;

import kotlin.jvm.functions.Function0;

public final class StringLongDelegate implements Function0 {

    /** Selects which of the bundled calls {@link #invoke()} makes. */
    public final int kind;

    public final String value;

    /**
     * Passed unchanged as the second argument of whichever call kind selects; nothing here checks
     * its sign or range.
     */
    public final long time;

    public StringLongDelegate(String str, long j, int i) {
        this.kind = i;
        this.value = str;
        this.time = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 map to one call each. Kind 4 and any other value, negatives included, reach
        // AdsManager.scheduleWithDelay.
        switch (this.kind) {
            case 0:
                return AdLoadDelayTask.startDelayed(this.value, this.time);
            case 1:
                return AdLoader2.loadAd(this.value, this.time);
            case 2:
                return ShowInterAdTask.logBlockTime(this.value, this.time);
            case 3:
                return ShowInterstitialCoroutine.blockTimeMessage(this.value, this.time);
            default:
                return AdsManager.scheduleWithDelay(this.value, this.time);
        }
    }
}
