/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.dortalor.android.datasourceadapter.dictionary2;

public interface DetailUiEventListener {
}
