package com.dortalor.android.datasourceadapter.favorite;

import kotlin.coroutines.Continuation;
import com.dortalor.android.datasourceadapter.flow.FlowBranchCollector;
import com.dortalor.android.datasourceadapter.flow.LimitedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wraps the downstream collector in a FlowBranchCollector whose kind depends on mode (0, 1 or
 * anything else) and collects the LimitedFlow through it.
 */
public final class FavoriteFilterFlow implements Flow {
    public final LimitedFlow flow;
    public final int mode;

    public FavoriteFilterFlow(LimitedFlow limitedFlow, int mode) {
        this.mode = mode;
        this.flow = limitedFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (mode) {
            case 0: {
                FlowBranchCollector flowBranchCollector = new FlowBranchCollector(flowCollector, 11);
                Object objCollect = this.flow.collect(flowBranchCollector, continuation2);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any other
                // completion is reported as Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            }
            case 1: {
                FlowBranchCollector flowBranchCollector2 = new FlowBranchCollector(flowCollector, 14);
                Object objCollect2 = this.flow.collect(flowBranchCollector2, continuation2);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            }
            default: {
                FlowBranchCollector flowBranchCollector3 = new FlowBranchCollector(flowCollector, 20);
                Object objCollect3 = this.flow.collect(flowBranchCollector3, continuation2);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            }
        }
    }
}
