/*
 * Registers DictionaryDailyService_AssistedFactory in the singleton component's map of worker
 * factories, keyed by the service's fully qualified class name.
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
@InstallIn(value={SingletonComponent.class})
@OriginatingElement(topLevelClass=DictionaryDailyService.class)
public interface DictionaryDailyService_HiltModule {
    // A Hilt-aware WorkerFactory finds this entry by class name, so the key must match the class's
    // name exactly.
    @Binds
    @StringKey(value="com.dortalor.app.translate_3.service.DictionaryDailyService")
    @IntoMap
    WorkerAssistedFactory<? extends ListenableWorker> bind(DictionaryDailyService_AssistedFactory factory);
}
