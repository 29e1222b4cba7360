/*
 * Supplies the primary order for triples by their second elements via Kotlin's compareValues; a
 * non-Triple argument or a non-Comparable second throws ClassCastException.
 */
package com.dortalor.sdk.ik_sdk.ads3;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.Triple;

/** Orders triples by their second value, highest first. */
public final class DescendingSecondComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Swapped arguments give descending order: with seconds 3 and 5 the result is positive, so
        // 5 sorts first; null seconds sort last.
        return ComparisonsKt.compareValues((Comparable) ((Triple) second).getSecond(), (Comparable) ((Triple) first).getSecond());
    }
}
