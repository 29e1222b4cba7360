/*
 * Exposes one shared static instance of the main-dispatcher provider factory, created at class
 * load.
 */
package com.dortalor.android.datasourceadapter.common3;

import com.dortalor.app.translate_3.utils.DispatchersModule_ProvidesMainDispatcherFactory;

public abstract class MainDispatchers {
    public static final DispatchersModule_ProvidesMainDispatcherFactory mainDispatcher = new DispatchersModule_ProvidesMainDispatcherFactory();
}
