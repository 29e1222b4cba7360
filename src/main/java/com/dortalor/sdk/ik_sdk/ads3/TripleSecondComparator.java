package com.dortalor.sdk.ik_sdk.ads3;

import java.util.Comparator;

import kotlin.Triple;

// Orders triples by their second component, highest first.
public final class TripleSecondComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Second components must be Comparable, or the cast throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Triple) b).getSecond(), (Comparable) ((Triple) a).getSecond());
    }
}
