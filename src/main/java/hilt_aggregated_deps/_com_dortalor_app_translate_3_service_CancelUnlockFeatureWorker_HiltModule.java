/*
 * Marker class whose AggregatedDeps annotation installs the named worker module into Hilt's
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker_HiltModule"
)
public class _com_dortalor_app_translate_3_service_CancelUnlockFeatureWorker_HiltModule {
}
