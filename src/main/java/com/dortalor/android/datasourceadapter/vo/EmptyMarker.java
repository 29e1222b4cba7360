/*
 * Declares a final class with no fields or methods.
 */
package com.dortalor.android.datasourceadapter.vo;

public final class EmptyMarker {
}
