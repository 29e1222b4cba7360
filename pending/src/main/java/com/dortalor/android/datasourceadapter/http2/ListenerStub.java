/*
 * Abstract HTTP/2 listener: subclasses must implement onFrame, while the stream lifecycle and
 * go-away callbacks default to doing nothing, so only needed events are overridden.
 */
package com.dortalor.android.datasourceadapter.http2;

public abstract class ListenerStub {
    public abstract void onFrame(ConnectionStream stream);

    public void onStreamAdded(ConnectionStream stream) {
    }

    public void onStreamActive(ConnectionStream stream) {
    }

    public void onStreamHalfClosed(ConnectionStream stream) {
    }

    public void onStreamRemoved(ConnectionStream stream) {
    }

    public void onGoAway(int i, long j, com.dortalor.android.datasourceadapter.buffer.DataBuffer data) {
    }
}
