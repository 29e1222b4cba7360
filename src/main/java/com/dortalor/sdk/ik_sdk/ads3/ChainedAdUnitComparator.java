package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

// On ties of the base comparator, orders by ad priority, highest first.
public final class ChainedAdUnitComparator implements Comparator {

    public final TripleFirstComparator baseComparator;

    public ChainedAdUnitComparator(TripleFirstComparator baseComparator) {
        this.baseComparator = baseComparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.baseComparator.compare(a, b);
        if (result != 0) {
            return result;
        }
        // A null priority counts as 0. Reading b first puts higher priorities first.
        Integer priority = ((IKAdUnitDto) ((Triple) b).getThird()).getAdPriority();
        if (priority == null) {
            priority = Integer.valueOf(0);
        }
        Integer otherPriority = ((IKAdUnitDto) ((Triple) a).getThird()).getAdPriority();
        if (otherPriority == null) {
            otherPriority = Integer.valueOf(0);
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(priority, otherPriority);
    }
}
