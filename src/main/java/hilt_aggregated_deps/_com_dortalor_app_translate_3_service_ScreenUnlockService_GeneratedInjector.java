/*
 * Marker class whose AggregatedDeps annotation registers the service's injector entry point with
 * Hilt's ServiceComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.dortalor.app.translate_3.service.ScreenUnlockService_GeneratedInjector"
)
public class _com_dortalor_app_translate_3_service_ScreenUnlockService_GeneratedInjector {
}
