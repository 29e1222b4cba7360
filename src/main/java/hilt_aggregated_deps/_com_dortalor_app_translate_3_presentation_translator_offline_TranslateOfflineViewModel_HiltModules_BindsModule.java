/*
 * Marker class whose AggregatedDeps annotation has Hilt install the offline view model's
 * BindsModule into the ViewModelComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.dortalor.app.translate_3.presentation.translator_offline.TranslateOfflineViewModel_HiltModules.BindsModule"
)
public class _com_dortalor_app_translate_3_presentation_translator_offline_TranslateOfflineViewModel_HiltModules_BindsModule {
}
