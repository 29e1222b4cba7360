/*
 * Sorts IKAdapterDto items by descending show priority by comparing the second argument's priority
 * with the first's; priorities 1, 3, 2 sort as 3, 2, 1.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ShowPriorityComparatorAlpha implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((IKAdapterDto) second).getShowPriority(), ((IKAdapterDto) first).getShowPriority());
    }
}
