/*
 * Declares no methods; QuickTranslateClickAction casts every instance to QuickTranslateController
 * before use.
 */
package com.dortalor.android.datasourceadapter.un;

public interface QuickTranslateListener {
}
