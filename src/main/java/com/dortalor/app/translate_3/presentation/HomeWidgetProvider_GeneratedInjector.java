/*
 * Hilt entry point in the singleton component. That component implements injectHomeWidgetProvider,
 * which fills the widget provider's injected fields when called with it.
 */
package com.dortalor.app.translate_3.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = HomeWidgetProvider.class
)
public interface HomeWidgetProvider_GeneratedInjector {
    void injectHomeWidgetProvider(HomeWidgetProvider homeWidgetProvider);
}
