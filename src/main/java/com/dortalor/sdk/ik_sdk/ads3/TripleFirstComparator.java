package com.dortalor.sdk.ik_sdk.ads3;

import java.util.Comparator;

import kotlin.Triple;

// Orders triples by their second component, highest first.
public final class TripleFirstComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Behaves exactly like TripleSecondComparator. Both read the second component of each Triple.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Triple) b).getSecond(), (Comparable) ((Triple) a).getSecond());
    }
}
