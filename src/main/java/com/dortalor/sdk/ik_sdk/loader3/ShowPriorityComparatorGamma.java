/*
 * Descending show-priority order for IKAdapterDto items: comparing priorities 4 and 7 returns a
 * positive value, so 7 comes first.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ShowPriorityComparatorGamma implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((IKAdapterDto) second).getShowPriority(), ((IKAdapterDto) first).getShowPriority());
    }
}
