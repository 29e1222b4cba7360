/*
 * Exposes one shared static instance of the main-intermediate dispatcher provider factory, created
 * once when the class loads.
 */
package com.dortalor.android.datasourceadapter.common3;

import com.dortalor.app.translate_3.utils.DispatchersModule_ProvidesMainIntermediateDispatcherFactory;

public abstract class MainIntermediateDispatchers {
    public static final DispatchersModule_ProvidesMainIntermediateDispatcherFactory mainIntermediateDispatcher = new DispatchersModule_ProvidesMainIntermediateDispatcherFactory();
}
