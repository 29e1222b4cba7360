/*
 * Adapts a LimitedFlow into a DataFlow whose collect wraps the downstream collector in a
 * FilterCollector built with the same view model, then hands that wrapper to the source. The
 * variant fixed at construction picks the tag given to FilterCollector: 3 for variant 0 and 4 for
 * any other value. The source does the collecting, and this class only maps its result to either
 * the suspension marker or Unit.
 */
package com.dortalor.android.datasourceadapter.yn;

import com.dortalor.android.datasourceadapter.coroutines.Continuation2;
import com.dortalor.android.datasourceadapter.flow.LimitedFlow;
import com.dortalor.android.datasourceadapter.flow2.DataFlow;
import kotlin.Unit;
import com.dortalor.android.datasourceadapter.flow2.e;
import com.dortalor.app.translate_3.floating.ui.translator.TranslatorFloatViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TranslatorFlowCollector implements DataFlow {
    public final int variant;
    public final LimitedFlow source;
    public final TranslatorFloatViewModel viewModel;

    public TranslatorFlowCollector(LimitedFlow source, TranslatorFloatViewModel viewModel, int productType) {
        // The constructor's productType argument is stored here as the variant.
        this.variant = productType;
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(e collector, Continuation2 continuation) {
        Object collected;
        switch (this.variant) {
            case 0:
                collected = this.source.collect(new FilterCollector(collector, this.viewModel, 3), continuation);
                // A suspended collection must hand the suspension marker straight back so the
                // caller can resume later. Any other result is replaced by Unit.INSTANCE.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            default:
                // Every non-zero variant lands here, not just 1.
                collected = this.source.collect(new FilterCollector(collector, this.viewModel, 4), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
        }
    }
}
