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
    public final int compare(Object obj, Object obj2) {
        int result = this.baseComparator.compare(obj, obj2);
        if (result != 0) {
            return result;
        }
        // A null priority counts as 0. Reading obj2 first puts higher priorities first.
        Integer priority = ((IKAdUnitDto) ((Triple) obj2).getThird()).getAdPriority();
        if (priority == null) {
            priority = Integer.valueOf(0);
        }
        Integer otherPriority = ((IKAdUnitDto) ((Triple) obj).getThird()).getAdPriority();
        if (otherPriority == null) {
            otherPriority = Integer.valueOf(0);
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(priority, otherPriority);
    }
}
