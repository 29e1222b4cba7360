/*
 * Raw comparator that orders Triple values by their second element, highest first.
 */
package com.dortalor.sdk.ik_sdk.loader2;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.Triple;

/**
 * Orders triples by their second value, highest first.
 */
@SuppressWarnings("all")
public final class TripleValueComparator implements Comparator {
            public TripleValueComparator() {
            }

            @Override
            public int compare(Object a, Object b) {
                // The arguments are swapped. For seconds 3 and 7, compareValues(7, 3) is positive,
                // so 7 sorts first. Kotlin ranks null lowest, so null seconds sort last.
                return ComparisonsKt.compareValues((Comparable)((Triple)b).getSecond(), (Comparable)((Triple)a).getSecond());
            }
        }
