/*
 * Marker class whose AggregatedDeps annotation installs the file worker module into Hilt's
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.dortalor.app.translate_3.service.TranslateFileWorker_HiltModule"
)
public class _com_dortalor_app_translate_3_service_TranslateFileWorker_HiltModule {
}
