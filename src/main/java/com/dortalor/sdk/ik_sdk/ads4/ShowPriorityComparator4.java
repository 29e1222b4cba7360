/*
 * Descending show-priority order over IKAdapterDto. Because of compareValues, a null priority
 * ranks after every non-null one.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class ShowPriorityComparator4 implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((IKAdapterDto) b).getShowPriority(), ((IKAdapterDto) a).getShowPriority());
    }
}
