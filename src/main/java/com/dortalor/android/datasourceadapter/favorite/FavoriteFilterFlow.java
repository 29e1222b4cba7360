/*
 * On collect, the downstream collector is put inside a FlowBranchCollector and the stored
 * LimitedFlow is collected into it. The integer handed to the wrapper depends only on mode: 0
 * gives 11, 1 gives 14, and every other mode gives 20.
 */
package com.dortalor.android.datasourceadapter.favorite;

import kotlin.coroutines.Continuation;
import com.dortalor.android.datasourceadapter.flow.FlowBranchCollector;
import com.dortalor.android.datasourceadapter.flow.LimitedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FavoriteFilterFlow implements Flow {
    public final LimitedFlow flow;
    public final int mode;

    public FavoriteFilterFlow(LimitedFlow limitedFlow, int mode) {
        this.mode = mode;
        this.flow = limitedFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (mode) {
            case 0: {
                FlowBranchCollector branchCollector = new FlowBranchCollector(flowCollector, 11);
                Object result = this.flow.collect(branchCollector, continuation);
                // Returning the suspension marker unchanged keeps the coroutine contract, so the
                // caller suspends and resumes later. When collection ends without suspending, the
                // result is Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                FlowBranchCollector branchCollector = new FlowBranchCollector(flowCollector, 14);
                Object result = this.flow.collect(branchCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Negative modes and any value above 1 land here.
            default: {
                FlowBranchCollector branchCollector = new FlowBranchCollector(flowCollector, 20);
                Object result = this.flow.collect(branchCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
