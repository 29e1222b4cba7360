/*
 * Marker interface with no methods; PageRenderSuccess is one type that implements it.
 */
package com.dortalor.android.datasourceadapter.preview;

public interface PageRenderResult {
}
