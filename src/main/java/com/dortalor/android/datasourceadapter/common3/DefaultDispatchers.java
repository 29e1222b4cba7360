/*
 * Exposes one shared static instance of the default-dispatcher provider factory for callers to
 * reuse.
 */
package com.dortalor.android.datasourceadapter.common3;

import com.dortalor.app.translate_3.utils.DispatchersModule_ProvidesDefaultDispatcherFactory;

public abstract class DefaultDispatchers {
    public static final DispatchersModule_ProvidesDefaultDispatcherFactory defaultDispatcher = new DispatchersModule_ProvidesDefaultDispatcherFactory();
}
