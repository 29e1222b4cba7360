package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparator implements Comparator<IKAdapterDto> {
    @Override
    public final int compare(IKAdapterDto a, IKAdapterDto b) {
        // The second adapter's show priority is passed first, reversing compareValues' ordering.
        return ComparisonsKt.compareValues(b.getShowPriority(), a.getShowPriority());
    }
}
