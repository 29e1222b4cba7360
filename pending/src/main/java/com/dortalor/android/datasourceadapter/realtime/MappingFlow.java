/*
 * Wraps an upstream flow so that collecting it collects the upstream through a FlowBranchCollector
 * around the downstream receiver. The kind picks the collector variant: 4, 6, 7, 8 or 9. The call
 * keeps the suspending convention. If upstream collection suspends, the COROUTINE_SUSPENDED marker
 * is returned at once so the caller resumes later. Otherwise collection has already finished and
 * Unit is returned.
 */
package com.dortalor.android.datasourceadapter.realtime;

import com.dortalor.android.datasourceadapter.flow.FlowBranchCollector;
import com.dortalor.android.datasourceadapter.context.Continuation2;
import kotlin.Unit;
import com.dortalor.android.datasourceadapter.flow2.DataFlow;
import com.dortalor.android.datasourceadapter.flow.FlowReceiver;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappingFlow implements DataFlow {

    public final int kind;
    public final kotlinx.coroutines.flow.internal.d upstream;

    public MappingFlow(kotlinx.coroutines.flow.internal.d dVar, int i) {
        this.kind = i;
        this.upstream = dVar;
    }

    @Override
    public final Object collect(FlowReceiver flowCollector, Continuation2 continuation2) {
        Object coroutine_suspended;
        switch (this.kind) {
            case 0:
                // Any non-suspended return value is discarded here and replaced by Unit after the
                // switch.
                coroutine_suspended = this.upstream.collect(new FlowBranchCollector(flowCollector, 4), continuation2);
                // The identity check against the marker matters: returning anything else tells the
                // caller that collection has completed.
                if (coroutine_suspended != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return coroutine_suspended;
                }
            case 1:
                coroutine_suspended = this.upstream.collect(new FlowBranchCollector(flowCollector, 6), continuation2);
                if (coroutine_suspended != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return coroutine_suspended;
                }
            case 2:
                coroutine_suspended = this.upstream.collect(new FlowBranchCollector(flowCollector, 7), continuation2);
                if (coroutine_suspended != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return coroutine_suspended;
                }
            case 3:
                coroutine_suspended = this.upstream.collect(new FlowBranchCollector(flowCollector, 8), continuation2);
                if (coroutine_suspended != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return coroutine_suspended;
                }
            // Kind 4 and any other value use variant 9.
            default:
                coroutine_suspended = this.upstream.collect(new FlowBranchCollector(flowCollector, 9), continuation2);
                if (coroutine_suspended != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                } else {
                    return coroutine_suspended;
                }
        }
        // Reached only when upstream collection finished without suspending.
        return Unit.INSTANCE;
    }
}
