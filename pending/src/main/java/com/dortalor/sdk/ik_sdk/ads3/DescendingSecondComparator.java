package com.dortalor.sdk.ik_sdk.ads3;

import com.dortalor.android.datasourceadapter.hx.b0;

import java.util.Comparator;

import kotlin.Triple;

/** Orders triples by their second value, highest first. */
public final class DescendingSecondComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The second triple is passed before the first; elements that are not Triples throw
        // ClassCastException.
        return b0.g((Comparable) ((Triple) second).getSecond(), (Comparable) ((Triple) first).getSecond());
    }
}
