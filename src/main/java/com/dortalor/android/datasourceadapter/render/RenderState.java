/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package com.dortalor.android.datasourceadapter.render;

public interface RenderState {
}
