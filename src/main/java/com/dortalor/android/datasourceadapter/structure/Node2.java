/*
 * Empty root interface that both Annotated and Generic extend.
 */
package com.dortalor.android.datasourceadapter.structure;

public interface Node2 {
}
