/*
 * An empty common base for view events. EnableButtonEvent extends it.
 */
package com.dortalor.android.datasourceadapter.selectfeature;

public abstract class ViewEvent {
}
