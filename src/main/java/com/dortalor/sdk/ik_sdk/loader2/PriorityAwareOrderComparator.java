/*
 * Gives the same ordering as PriorityAwareComparator but is built on ValueOrderComparator. The
 * base order comes first, and on a tie the IKAdUnitDto priority in the third element decides,
 * highest first.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.comparisons.ComparisonsKt;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import java.util.Comparator;

import kotlin.Triple;

public final class PriorityAwareOrderComparator implements Comparator {
    public final ValueOrderComparator baseComparator;

    public PriorityAwareOrderComparator(ValueOrderComparator baseComparator) {
        this.baseComparator = baseComparator;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int value = baseComparator.compare(t, t2);
        // A null priority is read as 0, so for t with none and t2 with 3, compareValues(3, 0) is
        // positive and t2 comes first; both arguments must be Triples or the casts throw.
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
