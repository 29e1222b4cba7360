/*
 * Orders triples by their second value from largest to smallest.
 */
package com.dortalor.sdk.ik_sdk.ad2;

import java.util.Comparator;

import kotlin.Triple;

public final class DescendingTripleComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        Triple rightTriple = (Triple) right;
        Triple leftTriple = (Triple) left;
        // The arguments are swapped to give descending order. Example: seconds 5 and 3 give
        // compareValues(3, 5) < 0, so 5 comes first. Null seconds sort last.
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) rightTriple.getSecond(), (Comparable) leftTriple.getSecond());
    }
}
