/*
 * Adapts no-argument Kotlin callbacks to static handlers on TranslateRealTimeFragment, each call
 * delegating to the handler that the kind fixed at construction selects. Every branch but the
 * default runs its handler synchronously and returns that handler's result.
 */
package com.dortalor.android.datasourceadapter.realtime;

import kotlin.Unit;
import com.dortalor.android.datasourceadapter.dispatch3.TaskDispatcher;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;

import kotlin.jvm.functions.Function0;

// No-argument callback of TranslateRealTimeFragment; kind selects which handler runs.
public final class RealTimeFragmentThunk implements Function0 {
    /**
     * 0 to 7 each name a handler; any other value takes the default branch.
     */
    public final int kind;
    public final TranslateRealTimeFragment fragment;

    public RealTimeFragmentThunk(TranslateRealTimeFragment translateRealTimeFragment, int kind) {
        this.kind = kind;
        this.fragment = translateRealTimeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TranslateRealTimeFragment.onLanguageToSelected(this.fragment);
            case 1:
                return TranslateRealTimeFragment.onLanguageFromSwapClicked(this.fragment);
            case 2:
                return TranslateRealTimeFragment.onLanguageToSwapClicked(this.fragment);
            case 3:
                return TranslateRealTimeFragment.onSwapLanguageClicked(this.fragment);
            case 4:
                return TranslateRealTimeFragment.onRecordPermissionGranted(this.fragment);
            case 5:
                return TranslateRealTimeFragment.onBackPopRequested(this.fragment);
            case 6:
                return TranslateRealTimeFragment.onRewardStrategyWatchAds(this.fragment);
            case 7:
                return TranslateRealTimeFragment.onLanguageFromSelected(this.fragment);
            default:
                // Instead of running now, the default branch fetches the binding at call time and
                // posts a TaskDispatcher to contentLayout, so that work runs later from the view's
                // message queue; Unit is returned at once without waiting for it.
                TranslateRealTimeFragment.access$getBinding(this.fragment).contentLayout.post(new TaskDispatcher(this.fragment, 15));
                return Unit.INSTANCE;
        }
    }
}
