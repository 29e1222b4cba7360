/*
 * Empty interface; implementing it requires no methods at all.
 */
package com.dortalor.android.datasourceadapter.ht;

public interface ChannelListener {
}
