/*
 * Routes callbacks from a LayoutAiExample through one Function1 whose fixed index picks the branch
 * that invoke runs. Indexes 2 and 3 take a clicked View, log a tab-click analytics event and
 * switch the layout to the EXAMPLE or SYNONYMS tab. Every other index takes a FeatureAiModel and
 * passes it to the layout's translationHelper when one is set. Each branch returns Unit.INSTANCE,
 * as a Kotlin lambda with no result would.
 */
package com.dortalor.android.datasourceadapter.aiexample;

import android.view.View;

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker;
import com.dortalor.android.datasourceadapter.collections.ExecutorHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.dortalor.android.datasourceadapter.translate2.TranslatorFragmentCallback;
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel;
import com.dortalor.app.translate_3.presentation.translator.widget.LayoutAiExample;
import com.dortalor.app.translate_3.presentation.translator.widget.TypeFeatureAi;

import kotlin.Pair;

public final class ExampleActionHandler implements Function1 {
    /**
     * Fixed for each instance. The caller must pass a View when it is 2 or 3 and a FeatureAiModel
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final int index;
    public final LayoutAiExample layout;

    public ExampleActionHandler(LayoutAiExample layoutAiExample, int i) {
        this.index = i;
        this.layout = layoutAiExample;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        LayoutAiExample example = this.layout;
        switch (this.index) {
            case 0: {
                FeatureAiModel model = (FeatureAiModel) arg;
                int defaultIndex = LayoutAiExample.defaultIndex;
                // Throws NullPointerException naming "it" when arg is null, so a null model never
                // reaches the callback.
                Intrinsics.checkNotNullParameter(model, "it");
                TranslatorFragmentCallback translatorFragmentCallback = example.translationHelper;
                // With no translationHelper set, the model is dropped and the call still returns
                // Unit.
                if (translatorFragmentCallback != null) {
                    translatorFragmentCallback.invoke(model);
                }
                return unit;
            }
            case 1: {
                FeatureAiModel model = (FeatureAiModel) arg;
                int defaultIndex = LayoutAiExample.defaultIndex;
                Intrinsics.checkNotNullParameter(model, "it");
                TranslatorFragmentCallback translatorFragmentCallback = example.translationHelper;
                if (translatorFragmentCallback != null) {
                    translatorFragmentCallback.invoke(model);
                }
                return unit;
            }
            case 2: {
                View view = (View) arg;
                int defaultIndex = LayoutAiExample.defaultIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                // The event is logged before the tab check, so every tap is recorded, including
                // taps on the tab that is already selected.
                AnalyticsTracker.trackEvent(AnalyticsTracker.INSTANCE, "ft_translate_text", "examples_tab_click",
                        ExecutorHolder.mapOf(new Pair<>("examples_click", "yes")), null, null, 56);
                TypeFeatureAi current = example.selectedType;
                TypeFeatureAi type = TypeFeatureAi.EXAMPLE;
                // Skipping selectType when the tab is already active makes a repeated tap a no-op
                // apart from the analytics event.
                if (current != type) {
                    example.selectType(type);
                }
                return unit;
            }
            case 3: {
                View view = (View) arg;
                int defaultIndex = LayoutAiExample.defaultIndex;
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.trackEvent(AnalyticsTracker.INSTANCE, "ft_translate_text", "synonyms_tab_click",
                        ExecutorHolder.mapOf(new Pair<>("synonyms_click", "yes")), null, null, 56);
                TypeFeatureAi current = example.selectedType;
                TypeFeatureAi type = TypeFeatureAi.SYNONYMS;
                if (current != type) {
                    example.selectType(type);
                }
                return unit;
            }
            // Reached by every index other than 0 to 3, such as the 4 that ExampleFlowFactory
            // passes, and it behaves like cases 0 and 1.
            default: {
                FeatureAiModel model = (FeatureAiModel) arg;
                int defaultIndex = LayoutAiExample.defaultIndex;
                Intrinsics.checkNotNullParameter(model, "it");
                TranslatorFragmentCallback translatorFragmentCallback = example.translationHelper;
                if (translatorFragmentCallback != null) {
                    translatorFragmentCallback.invoke(model);
                }
                return unit;
            }
        }
    }
}
