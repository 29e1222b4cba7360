/*
 * Pairs one stream record with the sink that should receive it, so that running process later
 * delivers that single record to the sink's handle method.
 */
package com.dortalor.android.datasourceadapter.http2;

import com.dortalor.android.datasourceadapter.cam.StreamEventSink;

public final class DispatchTask implements StreamTask {
    public final StreamRecord frame;
    public final StreamEventSink owner;

    public DispatchTask(StreamEventSink query, StreamRecord data) {
        this.owner = query;
        this.frame = data;
    }

    @Override // com.dortalor.android.datasourceadapter.http2.StreamTask
    public final void process() {
        this.owner.handle(this.frame);
    }
}
