/*
 * Puts the adapter with the larger show priority first by comparing second against first; items
 * with equal priority compare as 0.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ShowPriorityComparatorEpsilon implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((IKAdapterDto) second).getShowPriority(), ((IKAdapterDto) first).getShowPriority());
    }
}
