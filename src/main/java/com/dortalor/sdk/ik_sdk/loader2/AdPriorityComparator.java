/*
 * Raw Comparator over Triple values whose third element must be an IKAdUnitDto. Any other element
 * type fails with a ClassCastException once a tie reaches the priority check.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

/**
 * Uses {@link TripleValueComparator} and breaks ties by ad priority, highest first
 * (a missing priority counts as 0).
 */
@SuppressWarnings("all")
public final class AdPriorityComparator implements Comparator {
            public AdPriorityComparator(TripleValueComparator baseComparator) {
                this.baseComparator = baseComparator;
            }

            public final TripleValueComparator baseComparator;

            @Override
            public int compare(Object a, Object b) {
                int baseResult = baseComparator.compare(a, b);
                // A nonzero base result decides the order on its own; priorities are read only on
                // a tie.
                if (baseResult != 0) return baseResult;

                Triple t1 = (Triple)a;
                Triple t2 = (Triple)b;

                Integer p1 = ((IKAdUnitDto)t1.getThird()).getAdPriority();
                if (p1 == null) p1 = 0;

                Integer p2 = ((IKAdUnitDto)t2.getThird()).getAdPriority();
                if (p2 == null) p2 = 0;

                // The arguments are swapped for descending order. With priorities 5 and null
                // (counted as 0), compareValues(0, 5) is negative, so the priority-5 entry comes
                // first.
                return ComparisonsKt.compareValues(p2, p1);
            }
        }
