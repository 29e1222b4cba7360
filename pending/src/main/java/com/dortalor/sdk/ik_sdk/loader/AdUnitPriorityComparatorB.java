package com.dortalor.sdk.ik_sdk.loader;

import com.dortalor.android.datasourceadapter.hx.b0;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparatorB implements Comparator<IKAdUnitDto> {
    @Override
    public final int compare(IKAdUnitDto iKAdUnitDto, IKAdUnitDto iKAdUnitDto2) {
        // The second unit's priority is passed first, which reverses b0.g's ordering.
        return b0.g(iKAdUnitDto2.getAdPriority(), iKAdUnitDto.getAdPriority());
    }
}
