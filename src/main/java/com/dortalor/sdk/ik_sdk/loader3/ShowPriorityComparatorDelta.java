/*
 * Sorts adapters by descending show priority; both arguments are cast to IKAdapterDto, so any
 * other element type throws ClassCastException.
 */
package com.dortalor.sdk.ik_sdk.loader3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ShowPriorityComparatorDelta implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((IKAdapterDto) second).getShowPriority(), ((IKAdapterDto) first).getShowPriority());
    }
}
