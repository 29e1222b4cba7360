package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

public final class AdUnitPriorityComparator implements Comparator<IKAdUnitDto> {
    @Override
    public final int compare(IKAdUnitDto a, IKAdUnitDto b) {
        // Operands are swapped, second unit's priority first, so this reverses compareValues' ordering.
        return ComparisonsKt.compareValues(b.getAdPriority(), a.getAdPriority());
    }
}
