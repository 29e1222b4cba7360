/*
 * Final class with no fields or methods; holds nothing.
 */
package com.dortalor.android.datasourceadapter.yn;

public final class TranslatorDefaults {
}
