/*
 * Declares the Hilt entry point, installed in the service component, through which a
 * TranslateFloatingHolderService instance gets its fields injected.
 */
package com.dortalor.app.translate_3.floating.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TranslateFloatingHolderService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface TranslateFloatingHolderService_GeneratedInjector {
  void injectTranslateFloatingHolderService(TranslateFloatingHolderService translateFloatingHolderService);
}
