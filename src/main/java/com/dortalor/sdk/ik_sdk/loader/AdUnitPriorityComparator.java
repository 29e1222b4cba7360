package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparator implements Comparator<IKAdUnitDto> {
    @Override
    public final int compare(IKAdUnitDto iKAdUnitDto, IKAdUnitDto iKAdUnitDto2) {
        // Operands are swapped, second unit's priority first, so this reverses b0.g's ordering.
        return ComparisonsKt.compareValues(iKAdUnitDto2.getAdPriority(), iKAdUnitDto.getAdPriority());
    }
}
