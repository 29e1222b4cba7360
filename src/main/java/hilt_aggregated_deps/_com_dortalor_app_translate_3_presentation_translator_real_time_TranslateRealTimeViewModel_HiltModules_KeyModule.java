/*
 * Marker class whose AggregatedDeps annotation has Hilt install the real-time view model's
 * KeyModule into the ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeViewModel_HiltModules.KeyModule"
)
public class _com_dortalor_app_translate_3_presentation_translator_real_time_TranslateRealTimeViewModel_HiltModules_KeyModule {
}
