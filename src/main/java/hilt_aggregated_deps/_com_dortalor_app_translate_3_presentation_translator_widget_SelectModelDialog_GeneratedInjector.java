/*
 * Marker class whose AggregatedDeps annotation registers the model-selection dialog's injector
 * entry point with Hilt's FragmentComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog_GeneratedInjector"
)
public class _com_dortalor_app_translate_3_presentation_translator_widget_SelectModelDialog_GeneratedInjector {
}
