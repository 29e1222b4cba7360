/*
 * Runnable that defers one of two static CpuGaugeCollector calls, a or b, so an executor can run
 * it later with the stored collector and timer.
 */
package com.dortalor.android.datasourceadapter.telemetry;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuCollectTask implements Runnable {
    public final int kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuCollectTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i) {
        this.kind = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Only kind 0 selects a; every other value, negatives included, selects b.
        switch (this.kind) {
            case 0:
                CpuGaugeCollector.a(this.collector, this.timer);
                return;
            default:
                CpuGaugeCollector.b(this.collector, this.timer);
                return;
        }
    }
}
