/*
 * Collects an outer flow whose values are flows and passes only one of them on. Each emit casts
 * its value to DataFlow and tries to switch the shared started flag from false to true. Only the
 * call that wins hands that flow, the flag and the downstream sink to
 * FlowExtKt$flattenFirst$1$1$1, using scope.
 */
package com.dortalor.app.translate_3.extension;

import com.dortalor.android.datasourceadapter.channels.ChannelSink;
import com.dortalor.android.datasourceadapter.core.Unit;
import com.dortalor.android.datasourceadapter.coroutines.Continuation2;
import com.dortalor.android.datasourceadapter.flow2.DataFlow;
import com.dortalor.android.datasourceadapter.flow2.FlowCollector;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlattenFirstCollector implements FlowCollector {
    public final AtomicBoolean started;
    public final ChannelSink scope;
    public final ChannelSink downstream;

    public FlattenFirstCollector(AtomicBoolean started, ChannelSink scope, ChannelSink downstream) {
        this.started = started;
        this.scope = scope;
        this.downstream = downstream;
    }


    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        // A value that is not a DataFlow throws ClassCastException here, before the flag is
        // touched.
        DataFlow data = (DataFlow) value;
        AtomicBoolean started = this.started;
        // Only the first emitted flow is launched; later ones are ignored.
        if (started.compareAndSet(false, true)) {
            kotlinx.coroutines.a.i(this.scope, null, new FlowExtKt$flattenFirst$1$1$1(data, started, this.downstream, null), 1);
        }
        return Unit.a;
    }
}
