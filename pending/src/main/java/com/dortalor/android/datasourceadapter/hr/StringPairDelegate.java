/*
 * Captures two strings and an int kind so that invoke can later make one of five static two-string
 * calls. The call that kind picks always receives value first and other second, and invoke returns
 * its result.
 */
package com.dortalor.android.datasourceadapter.hr;

import com.dortalor.sdk.ik_sdk.ads2.AdHolder;
import com.dortalor.sdk.ik_sdk.ads4.ShowAdsCoroutine;
import com.dortalor.sdk.ik_sdk.loader3.AdReadyTracker;
import com.dortalor.sdk.ik_sdk.reward.AdPrioritySelectLambda;
import com.dortalor.sdk.ik_sdk.reward.ShowAdCoroutine;

import kotlin.jvm.functions.Function0;

public final class StringPairDelegate implements Function0 {

    /** Selects which of the bundled calls {@link #invoke()} makes. */
    public final int kind;

    public final String value;

    /**
     * Always passed as the second argument, so swapping the two strings at construction swaps them
     * in the call.
     */
    public final String other;

    public StringPairDelegate(String str, String str2, int i) {
        this.kind = i;
        this.value = str;
        this.other = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 map to one call each. Kind 4 and every other value, including negatives,
        // reach AdHolder.handle.
        switch (this.kind) {
            case 0:
                return ShowAdsCoroutine.showNetworkMessage(this.value, this.other);
            case 1:
                return AdReadyTracker.adReceivedMessage(this.value, this.other);
            case 2:
                return AdPrioritySelectLambda.logShowAdNetwork(this.value, this.other);
            case 3:
                return ShowAdCoroutine.buildAdNetworkMessage(this.value, this.other);
            default:
                return AdHolder.handle(this.value, this.other);
        }
    }
}
