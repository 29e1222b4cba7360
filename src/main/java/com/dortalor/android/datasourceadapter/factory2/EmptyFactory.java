/*
 * Declares a final class with no fields or methods of its own.
 */
package com.dortalor.android.datasourceadapter.factory2;

public final class EmptyFactory {
}
