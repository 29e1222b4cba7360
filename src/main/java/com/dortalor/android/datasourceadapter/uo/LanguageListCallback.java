/*
 * Declares no methods, so implementing it adds no behaviour to a class.
 */
package com.dortalor.android.datasourceadapter.uo;

public interface LanguageListCallback {
}
