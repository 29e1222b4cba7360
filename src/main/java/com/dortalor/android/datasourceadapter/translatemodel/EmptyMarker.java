/*
 * Declares an empty final class with no fields or methods.
 */
package com.dortalor.android.datasourceadapter.translatemodel;

public final class EmptyMarker {
}
