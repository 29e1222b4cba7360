/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.dortalor.android.datasourceadapter.marker;

public final class WorkCallbacks {
}
