/*
 * Marker interface with no methods, so implementing it adds only the type.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

public interface QuickTranslateCallback {
}
