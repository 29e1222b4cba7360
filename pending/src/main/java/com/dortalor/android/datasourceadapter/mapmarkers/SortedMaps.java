/*
 * Exposes a zero constant. The static initializer also wraps a new empty TreeMap in an
 * UnmodifiableSortedMap.
 */
package com.dortalor.android.datasourceadapter.mapmarkers;

import java.util.TreeMap;

import org.apache.commons.collections4.map.UnmodifiableSortedMap;

public abstract class SortedMaps {

    public static final int NO_SIZE;

    static {
        NO_SIZE = 0;
        TreeMap map = new TreeMap<>();
        if (!(map instanceof UnmodifiableMarker)) {
            new UnmodifiableSortedMap<>(map);
        }
    }
}
