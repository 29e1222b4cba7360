/*
 * An empty final class: it declares no fields, methods or constructors.
 */
package com.dortalor.android.datasourceadapter.conversation2;

public final class EmptyPlaceholder {
}
