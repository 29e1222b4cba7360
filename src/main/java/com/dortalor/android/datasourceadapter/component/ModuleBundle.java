/*
 * A mutable holder for the application-context module and the app module. Both fields stay null
 * until a caller assigns them.
 */
package com.dortalor.android.datasourceadapter.component;

import com.dortalor.app.translate_3.di.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ModuleBundle {
    public ApplicationContextModule applicationContextModule;
    public AppModule appModule;
}
