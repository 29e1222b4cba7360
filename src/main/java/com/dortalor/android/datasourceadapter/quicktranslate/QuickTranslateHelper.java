/*
 * Final class with no members; it provides only its type name.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

public final class QuickTranslateHelper {
}
