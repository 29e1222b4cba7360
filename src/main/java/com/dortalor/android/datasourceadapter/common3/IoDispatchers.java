/*
 * Exposes one shared static instance of the IO-dispatcher provider factory, created when the class
 * loads.
 */
package com.dortalor.android.datasourceadapter.common3;

import com.dortalor.app.translate_3.utils.DispatchersModule_ProvidesIODispatcherFactory;

public abstract class IoDispatchers {
    public static final DispatchersModule_ProvidesIODispatcherFactory ioDispatcher = new DispatchersModule_ProvidesIODispatcherFactory();
}
