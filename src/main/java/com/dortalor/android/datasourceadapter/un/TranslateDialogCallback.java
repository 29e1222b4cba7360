/*
 * Declares no methods, so implementing it adds no behaviour to a class.
 */
package com.dortalor.android.datasourceadapter.un;

public interface TranslateDialogCallback {
}
