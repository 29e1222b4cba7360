package com.dortalor.sdk.ik_sdk.ads3;

import java.util.Comparator;

import kotlin.Triple;

// Orders triples by their second component, highest first.
public final class TripleFirstComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Behaves exactly like TripleSecondComparator. Both read field b of each Triple.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((Triple) obj2).getSecond(), (Comparable) ((Triple) obj).getSecond());
    }
}
