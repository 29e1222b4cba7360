/*
 * Declares a final class with no fields or methods of its own.
 */
package com.dortalor.android.datasourceadapter.loaders;

public final class EmptyOptions {
}
