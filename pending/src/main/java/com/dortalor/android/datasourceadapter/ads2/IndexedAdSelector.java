/*
 * Captures an integer value and a kind, then either applies the value to a loaded ad through one
 * of two priority lambdas or reports the value as a missing index.
 */
package com.dortalor.android.datasourceadapter.ads2;

import com.dortalor.android.datasourceadapter.functions.OneArgFunction;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.loader.AdPriorityCountLambda;
import com.dortalor.sdk.ik_sdk.loader.PriorityMatchLambda;

public final class IndexedAdSelector implements OneArgFunction {

    public final int kind;
    public final int value;

    /**
     * The first parameter is the stored value and the second is the kind.
     */
    public IndexedAdSelector(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AdPriorityCountLambda.invoke(this.value, (IKSdkBaseLoadedAd) obj);
            case 1:
                return PriorityMatchLambda.invoke(this.value, (IKSdkBaseLoadedAd) obj);
            // Any other kind always throws. The argument is unboxed first, so it must be a
            // non-null Integer. For value 3 the message reads "Collection doesn't contain element
            // at index 3.".
            default:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.value + ".");
        }
    }
}
