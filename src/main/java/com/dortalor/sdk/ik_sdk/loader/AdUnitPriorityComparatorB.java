package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparatorB implements Comparator<IKAdUnitDto> {
    @Override
    public final int compare(IKAdUnitDto iKAdUnitDto, IKAdUnitDto iKAdUnitDto2) {
        // The second unit's priority is passed first, which reverses b0.g's ordering.
        return ComparisonsKt.compareValues(iKAdUnitDto2.getAdPriority(), iKAdUnitDto.getAdPriority());
    }
}
