/*
 * Adds the TranslateOfficeWorker assisted factory to a singleton-level map of worker factories,
 * keyed by a string.
 */
package com.dortalor.app.translate_3.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TranslateOfficeWorker.class
)
public interface TranslateOfficeWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dortalor.app.translate_3.service.TranslateOfficeWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      TranslateOfficeWorker_AssistedFactory factory);
}
