package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparatorB implements Comparator<IKAdapterDto> {
    @Override
    public final int compare(IKAdapterDto iKAdapterDto, IKAdapterDto iKAdapterDto2) {
        // Arguments are swapped, second adapter first, so the result is b0.g's order reversed.
        return ComparisonsKt.compareValues(iKAdapterDto2.getShowPriority(), iKAdapterDto.getShowPriority());
    }
}
