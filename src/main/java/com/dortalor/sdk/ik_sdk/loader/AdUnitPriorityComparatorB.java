package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparatorB implements Comparator<IKAdUnitDto> {
    @Override
    public final int compare(IKAdUnitDto a, IKAdUnitDto b) {
        // The second unit's priority is passed first, which reverses compareValues' ordering.
        return ComparisonsKt.compareValues(b.getAdPriority(), a.getAdPriority());
    }
}
