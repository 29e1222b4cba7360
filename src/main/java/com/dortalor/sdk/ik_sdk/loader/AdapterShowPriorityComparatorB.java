package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparatorB implements Comparator<IKAdapterDto> {
    @Override
    public final int compare(IKAdapterDto a, IKAdapterDto b) {
        // Arguments are swapped, second adapter first, so the result is compareValues' order reversed.
        return ComparisonsKt.compareValues(b.getShowPriority(), a.getShowPriority());
    }
}
