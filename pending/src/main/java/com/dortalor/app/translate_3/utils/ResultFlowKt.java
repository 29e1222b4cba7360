package com.dortalor.app.translate_3.utils;

import com.dortalor.android.datasourceadapter.flow.LimitedFlow;
import com.dortalor.android.datasourceadapter.flow2.CatchFlow;
import com.dortalor.android.datasourceadapter.flow2.DataFlow;

public abstract class ResultFlowKt {
    /**
     * dataFlow is wrapped in LimitedFlow first and only then in CatchFlow. CatchFlow therefore
     * receives the limited stream, not dataFlow itself.
     */
    public static final CatchFlow asResultFlow(DataFlow dataFlow) {
        return new CatchFlow(new LimitedFlow(dataFlow, 5), new AsResultFlowKt$asResultFlow$2(3, null));
    }
}
