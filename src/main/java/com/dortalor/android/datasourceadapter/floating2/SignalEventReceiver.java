/*
 * Callback contract for handing one event object at a time to a listener.
 */
package com.dortalor.android.datasourceadapter.floating2;

public interface SignalEventReceiver {
    void receiveSignalEvent(Object event);
}
