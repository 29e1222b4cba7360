/*
 * Orders Triples whose third element is an IKAdUnitDto. The order is taken from the wrapped
 * comparator first, with ad priority as the tie-breaker.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

public final class AdPriorityComparator implements Comparator {
    public final TripleSecondComparator baseComparator;

    public AdPriorityComparator(TripleSecondComparator tripleSecondComparator) {
        this.baseComparator = tripleSecondComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object triple, Object triple2) {
        // The base comparator sorts by second element, largest first. For example, seconds 5 and 3
        // put the 5 entry ahead, and priority is never looked at.
        int iCompare = this.baseComparator.compare(triple, triple2);
        if (iCompare == 0) {
            // Ties are broken by ad priority, higher first; a missing priority counts as 0
            Integer priority2 = ((IKAdUnitDto) ((Triple) triple2).getThird()).getAdPriority();
            Integer priority = ((IKAdUnitDto) ((Triple) triple).getThird()).getAdPriority();
            // The arguments are swapped, which gives a descending order. With equal seconds and
            // priorities 2 and null, the null counts as 0, so the priority-2 entry sorts first.
            iCompare = ComparisonsKt.compareValues(priority2 != null ? priority2 : Integer.valueOf(0), priority != null ? priority : Integer.valueOf(0));
        }
        return iCompare;
    }
}
