/*
 * This raw Comparator casts both arguments to IKSdkBaseLoadedAd, so sorting any other element type
 * throws ClassCastException.
 */
package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import java.util.Comparator;

// Orders loaded ads by descending priority.
public final class AdPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // The operands are swapped to give descending order. For example, with priorities 3 and 7,
        // compareValues(7, 3) is positive, so the ad with priority 7 sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((IKSdkBaseLoadedAd) o2).getAdPriority(),
                ((IKSdkBaseLoadedAd) o1).getAdPriority());
    }
}
