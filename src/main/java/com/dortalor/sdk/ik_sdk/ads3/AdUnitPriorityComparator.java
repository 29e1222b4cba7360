package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

// On ties of the base comparator, orders by ad priority, highest first.
public final class AdUnitPriorityComparator implements Comparator {

    public final TripleSecondComparator baseComparator;

    public AdUnitPriorityComparator(TripleSecondComparator baseComparator) {
        this.baseComparator = baseComparator;
    }

    /**
     * A null priority counts as 0. b is read first, so for example priority 5 sorts before
     * null.
     */
    @Override
    public final int compare(Object a, Object b) {
        int result = this.baseComparator.compare(a, b);
        if (result != 0) {
            return result;
        }
        Triple triple = (Triple) b;
        // The third component must be an IKAdUnitDto, or the cast throws.
        Integer priority = ((IKAdUnitDto) triple.getThird()).getAdPriority();
        if (priority == null) {
            priority = Integer.valueOf(0);
        }
        Triple triple2 = (Triple) a;
        Integer otherPriority = ((IKAdUnitDto) triple2.getThird()).getAdPriority();
        if (otherPriority == null) {
            otherPriority = Integer.valueOf(0);
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(priority, otherPriority);
    }
}
