package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparatorC implements Comparator<IKAdapterDto> {
    @Override
    public final int compare(IKAdapterDto a, IKAdapterDto b) {
        // Swapped operands, second adapter's show priority first, give compareValues' order reversed.
        return ComparisonsKt.compareValues(b.getShowPriority(), a.getShowPriority());
    }
}
