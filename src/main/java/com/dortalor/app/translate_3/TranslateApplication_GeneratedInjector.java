/*
 * Entry point installed in the singleton component; calling injectTranslateApplication fills the
 * injected fields of the TranslateApplication passed in.
 */
package com.dortalor.app.translate_3;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TranslateApplication.class
)
public interface TranslateApplication_GeneratedInjector {
  void injectTranslateApplication(TranslateApplication translateApplication);
}
