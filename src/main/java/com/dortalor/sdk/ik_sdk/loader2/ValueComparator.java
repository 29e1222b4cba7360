package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.Triple;

/**
 * Orders Triples by their second element. The second element of t2 is passed to compareValues first, the
 * reverse of the parameter order. Both arguments must be Triples whose second element is
 * Comparable, or the casts throw.
 */
public final class ValueComparator implements Comparator {
    /**
     * Same argument as t2 first, then t, so swapping this call's arguments flips the sort
     * direction.
     */
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) t2).getSecond(), (Comparable) ((Triple) t).getSecond());
    }
}
