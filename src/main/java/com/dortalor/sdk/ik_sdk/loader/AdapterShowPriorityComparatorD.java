package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparatorD implements Comparator<IKAdapterDto> {
    @Override
    public final int compare(IKAdapterDto a, IKAdapterDto b) {
        // The second adapter is passed first, so this sorts opposite to compareValues' ordering.
        return ComparisonsKt.compareValues(b.getShowPriority(), a.getShowPriority());
    }
}
