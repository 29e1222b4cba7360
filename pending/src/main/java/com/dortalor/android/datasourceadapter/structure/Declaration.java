/*
 * Marks annotated nodes as declarations without adding any methods.
 */
package com.dortalor.android.datasourceadapter.structure;

public interface Declaration extends Annotated {
}
