package com.dortalor.sdk.ik_sdk.loader;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;

import java.util.Comparator;

public final class AdapterShowPriorityComparator implements Comparator<IKAdapterDto> {
    @Override
    public final int compare(IKAdapterDto iKAdapterDto, IKAdapterDto iKAdapterDto2) {
        // The second adapter's show priority is passed first, reversing b0.g's ordering.
        return ComparisonsKt.compareValues(iKAdapterDto2.getShowPriority(), iKAdapterDto.getShowPriority());
    }
}
