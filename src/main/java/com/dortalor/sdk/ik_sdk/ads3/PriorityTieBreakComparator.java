/*
 * Extends the descending order on the triples' second value with a priority tie-break taken from
 * the IKAdUnitDto in each triple's third slot, which must hold that type or the cast fails.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

/** Breaks ties of the base order by ad priority, highest first; a missing priority counts as 0. */
public final class PriorityTieBreakComparator implements Comparator {
    public final DescendingSecondComparator baseComparator;

    public PriorityTieBreakComparator(DescendingSecondComparator descendingSecondComparator) {
        this.baseComparator = descendingSecondComparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compare = this.baseComparator.compare(first, second);
        if (compare != 0) {
            return compare;
        }
        // Reads the second argument's priority before the first's, giving descending order: on a
        // base tie, priorities null and 2 become 0 and 2, compareValues(2, 0) is positive, so the
        // priority-2 unit sorts first.
        Integer adPriority = ((IKAdUnitDto) ((Triple) second).getThird()).getAdPriority();
        if (adPriority == null) {
            adPriority = 0;
        }
        Integer adPriority2 = ((IKAdUnitDto) ((Triple) first).getThird()).getAdPriority();
        return ComparisonsKt.compareValues(adPriority, adPriority2 != null ? adPriority2 : 0);
    }
}
