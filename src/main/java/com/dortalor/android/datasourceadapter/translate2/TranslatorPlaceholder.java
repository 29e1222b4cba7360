/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package com.dortalor.android.datasourceadapter.translate2;

public final class TranslatorPlaceholder {
}
