/*
 * Runnable that defers one of two static GaugeManager calls, d or a, each passed the stored
 * manager, session id and process state, so the call can be handed to an executor and run later
 * with the values captured at construction.
 */
package com.dortalor.android.datasourceadapter.telemetry;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    public final int kind;
    public final GaugeManager gaugeManager;
    public final String sessionId;
    public final ApplicationProcessState processState;

    public GaugeManagerTask(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.kind = i;
        this.gaugeManager = gaugeManager;
        this.sessionId = str;
        this.processState = applicationProcessState;
    }

    @Override
    public final void run() {
        // Only kind 0 selects d; every other value, negatives included, falls through to a.
        switch (this.kind) {
            case 0:
                GaugeManager.d(this.gaugeManager, this.sessionId, this.processState);
                return;
            default:
                GaugeManager.a(this.gaugeManager, this.sessionId, this.processState);
                return;
        }
    }
}
