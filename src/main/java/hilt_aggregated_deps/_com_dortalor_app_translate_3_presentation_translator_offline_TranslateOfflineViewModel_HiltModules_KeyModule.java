/*
 * Marker class whose AggregatedDeps annotation has Hilt install the offline view model's KeyModule
 * into the ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel_HiltModules.KeyModule"
)
public class _com_dortalor_app_translate_3_presentation_translator_offline_TranslateOfflineViewModel_HiltModules_KeyModule {
}
