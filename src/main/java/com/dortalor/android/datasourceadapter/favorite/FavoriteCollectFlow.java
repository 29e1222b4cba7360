/*
 * Flow that, when collected, wraps the downstream collector in a FlowBranchCollector and collects
 * the stored CatchFlow into it, so values reach the caller through that wrapper. The mode fixed at
 * construction selects the integer given to the wrapper: 0 passes 10, 1 passes 12, and any other
 * value passes 18.
 */
package com.dortalor.android.datasourceadapter.favorite;

import kotlin.coroutines.Continuation;
import com.dortalor.android.datasourceadapter.flow.FlowBranchCollector;
import com.dortalor.android.datasourceadapter.flow2.CatchFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FavoriteCollectFlow implements Flow {
    public final CatchFlow flow;
    public final int mode;

    public FavoriteCollectFlow(CatchFlow catchFlow, int mode) {
        this.mode = mode;
        this.flow = catchFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (mode) {
            case 0: {
                FlowBranchCollector branchCollector = new FlowBranchCollector(flowCollector, 10);
                Object result = this.flow.collect(branchCollector, continuation);
                // If the upstream collect suspends, the COROUTINE_SUSPENDED marker is returned
                // unchanged so the caller suspends too. Any other result means collection
                // finished, and Unit is returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                FlowBranchCollector branchCollector = new FlowBranchCollector(flowCollector, 12);
                Object result = this.flow.collect(branchCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                FlowBranchCollector branchCollector = new FlowBranchCollector(flowCollector, 18);
                Object result = this.flow.collect(branchCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
