/*
 * Runnable that defers one of two static MemoryGaugeCollector calls, a or b, so an executor can
 * run it later with the collector and timer captured at construction.
 */
package com.dortalor.android.datasourceadapter.telemetry;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryCollectTask implements Runnable {
    public final int kind;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryCollectTask(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Only kind 0 selects a; any other kind, negatives included, selects b.
        switch (this.kind) {
            case 0:
                MemoryGaugeCollector.a(this.collector, this.timer);
                return;
            default:
                MemoryGaugeCollector.b(this.collector, this.timer);
                return;
        }
    }
}
