/*
 * Sorts triples whose third value is an IKAdUnitDto, using DescendingTripleComparator first and ad
 * priority as the tie-breaker.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

/**
 * Comparator for ad units that first sorts by the triple's second value (descending)
 * and then by adPriority (descending) to break ties.
 */
public final class PriorityTieBreakComparator implements Comparator {
    public final DescendingTripleComparator comparator;

    public PriorityTieBreakComparator(DescendingTripleComparator descendingTripleComparator) {
        this.comparator = descendingTripleComparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int baseCompare = this.comparator.compare(left, right);
        if (baseCompare != 0) {
            return baseCompare;
        }
        // Every triple's third value must be an IKAdUnitDto, or this cast throws. A null priority
        // counts as 0.
        Integer rightPriority = ((IKAdUnitDto) ((Triple) right).getThird()).getAdPriority();
        if (rightPriority == null) {
            rightPriority = 0;
        }
        Integer leftPriority = ((IKAdUnitDto) ((Triple) left).getThird()).getAdPriority();
        if (leftPriority == null) {
            leftPriority = 0;
        }
        // Example: with equal seconds, a left priority of 2 and a right priority of null (counted
        // as 0) give compareValues(0, 2) < 0, so the left unit comes first.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) rightPriority, (Comparable) leftPriority);
    }
}
