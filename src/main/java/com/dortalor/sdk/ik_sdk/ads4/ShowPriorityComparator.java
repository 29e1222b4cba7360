/*
 * Swapping b and a makes higher show priority sort first. Any null priority sorts last, since
 * compareValues ranks null lowest.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

// Orders adapters by descending show priority.
public final class ShowPriorityComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((IKAdapterDto) b).getShowPriority(), ((IKAdapterDto) a).getShowPriority());
    }
}
