/*
 * Callback contract: implementations receive a FlowStream through dispatch.
 */
package com.dortalor.android.datasourceadapter.http2;

public interface Listener {
    void dispatch(FlowStream stream);
}
