/*
 * Sorts IKAdapterDto by show priority from highest to lowest by comparing b's priority first, e.g.
 * 5 before 2; compareValues counts a null priority as smallest, so it sorts last.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class ShowPriorityComparator6 implements Comparator<IKAdapterDto> {
    @Override // java.util.Comparator
    public final int compare(IKAdapterDto a, IKAdapterDto b) {
        return ComparisonsKt.compareValues(b.getShowPriority(), a.getShowPriority());
    }
}
