/*
 * Declares an empty final class with no fields or behavior.
 */
package com.dortalor.android.datasourceadapter.lambdas;

public final class EmptyMarker {
}
