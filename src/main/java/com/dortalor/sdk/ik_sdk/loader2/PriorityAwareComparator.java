/*
 * Sorts Triples whose third element is an IKAdUnitDto. The ValueComparator decides first, and only
 * on a tie are the ad priorities compared, with the higher priority first.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

// Falls back to the ad priority when the base comparison ties
public final class PriorityAwareComparator implements Comparator {
    public final ValueComparator baseComparator;

    public PriorityAwareComparator(ValueComparator baseComparator) {
        this.baseComparator = baseComparator;
    }


    @Override
    public final int compare(Object t, Object t2) {
        int value = baseComparator.compare(t, t2);

        // Missing priorities count as 0. Arguments are read in reverse, t2's priority first: with
        // t at 5 and t2 at 2, compareValues(2, 5) is negative, so t sorts ahead.
        if (value == 0) {
            IKAdUnitDto ad1 = ((Triple<?, ?, IKAdUnitDto>) t2).getThird();
            Integer p1 = 0;
            if (ad1.getAdPriority() != null) {
                p1 = ad1.getAdPriority();
            }

            IKAdUnitDto ad2 = ((Triple<?, ?, IKAdUnitDto>) t).getThird();
            Integer p2 = 0;
            if (ad2.getAdPriority() != null) {
                p2 = ad2.getAdPriority();
            }

            return ComparisonsKt.compareValues(p1, p2);
        }

        return value;
    }
}
