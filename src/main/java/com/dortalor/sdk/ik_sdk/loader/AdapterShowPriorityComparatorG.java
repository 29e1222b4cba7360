package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparatorG implements Comparator<IKAdapterDto> {
    @Override
    public final int compare(IKAdapterDto iKAdapterDto, IKAdapterDto iKAdapterDto2) {
        // Swapped operands, second adapter first, yield b0.g's ordering reversed.
        return ComparisonsKt.compareValues(iKAdapterDto2.getShowPriority(), iKAdapterDto.getShowPriority());
    }
}
