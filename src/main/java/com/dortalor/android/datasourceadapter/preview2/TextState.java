/*
 * Marker interface with no methods, implemented by ProcessingState and TranslatingState to group
 * them under one type.
 */
package com.dortalor.android.datasourceadapter.preview2;

public interface TextState {
}
