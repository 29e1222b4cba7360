package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparatorE implements Comparator<IKAdapterDto> {
    @Override
    public final int compare(IKAdapterDto a, IKAdapterDto b) {
        // Arguments are swapped, second show priority first, reversing compareValues' order.
        return ComparisonsKt.compareValues(b.getShowPriority(), a.getShowPriority());
    }
}
