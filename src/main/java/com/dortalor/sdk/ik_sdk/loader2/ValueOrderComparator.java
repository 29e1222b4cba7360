package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.Triple;

/**
 * Same ordering as ValueComparator: t2's second element is passed to compareValues first. Both arguments
 * must be Triples with a Comparable second element.
 */
public final class ValueOrderComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) t2).getSecond(), (Comparable) ((Triple) t).getSecond());
    }
}
