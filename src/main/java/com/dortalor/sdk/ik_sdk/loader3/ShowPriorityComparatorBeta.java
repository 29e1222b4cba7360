/*
 * Orders IKAdapterDto items from highest to lowest show priority because the arguments are
 * swapped; for example, priority 5 sorts before priority 2.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ShowPriorityComparatorBeta implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((IKAdapterDto) second).getShowPriority(), ((IKAdapterDto) first).getShowPriority());
    }
}
