/*
 * Pairs a stream record with an iterator and the sink that should receive them. Running process
 * passes both to the sink's handleAll. The iterator is handed over as is and is not advanced here.
 */
package com.dortalor.android.datasourceadapter.http2;

import com.dortalor.android.datasourceadapter.cam.StreamEventSink;

import java.util.Iterator;

public final class IteratorTask implements StreamTask {
    public final StreamRecord frame;
    public final Iterator iterator;
    public final StreamEventSink owner;

    public IteratorTask(StreamEventSink query, StreamRecord data, Iterator it) {
        this.owner = query;
        this.frame = data;
        this.iterator = it;
    }

    @Override // com.dortalor.android.datasourceadapter.http2.StreamTask
    public final void process() {
        this.owner.handleAll(this.frame, this.iterator);
    }
}
