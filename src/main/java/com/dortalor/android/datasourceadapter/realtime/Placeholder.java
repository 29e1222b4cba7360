/*
 * An empty final class with no fields, methods or behavior of its own.
 */
package com.dortalor.android.datasourceadapter.realtime;

public final class Placeholder {
}
