/*
 * Marker class whose AggregatedDeps annotation has Hilt install the PDF viewer view model's
 * KeyModule into the ActivityRetainedComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.dortalor.app.translate_3.presentation.translator.file.viewer.PdfViewerViewModel_HiltModules.KeyModule"
)
public class _com_dortalor_app_translate_3_presentation_translator_file_viewer_PdfViewerViewModel_HiltModules_KeyModule {
}
