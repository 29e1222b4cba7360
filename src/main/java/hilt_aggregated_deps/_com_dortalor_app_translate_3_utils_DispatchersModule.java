/*
 * Marker class whose AggregatedDeps annotation installs the dispatchers module into Hilt's
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.dortalor.app.translate_3.utils.DispatchersModule"
)
public class _com_dortalor_app_translate_3_utils_DispatchersModule {
}
