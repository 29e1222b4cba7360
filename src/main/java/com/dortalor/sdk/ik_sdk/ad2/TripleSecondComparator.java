/*
 * Orders Triples by their second element, largest first. The arguments go to compareValues
 * swapped, so with seconds 3 and 7 the 7 sorts first.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.Triple;

public final class TripleSecondComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object triple, Object triple2) {
        return ComparisonsKt.compareValues((Comparable) ((Triple) triple2).getSecond(), (Comparable) ((Triple) triple).getSecond());
    }
}
