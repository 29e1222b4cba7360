/*
 * Extends Iterator with a getValue accessor that returns an Object.
 */
package com.dortalor.android.datasourceadapter.mapmarkers;

import java.util.Iterator;

public interface MapIterator extends Iterator {

    Object getValue();

}
