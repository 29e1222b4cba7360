/*
 * Implements DictionaryDailyService_AssistedFactory by forwarding each create call to a
 * DictionaryDailyService_Factory, which adds the four injected dependencies. Both static methods
 * wrap one new instance in an InstanceFactory, a provider returning that same instance on every
 * get. They differ only in the Provider type they return.
 */
package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DictionaryDailyService_AssistedFactory_Impl implements DictionaryDailyService_AssistedFactory {
    private final DictionaryDailyService_Factory delegateFactory;

    public DictionaryDailyService_AssistedFactory_Impl(DictionaryDailyService_Factory delegateFactory) {
        super();
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DictionaryDailyService create(Context context, WorkerParameters parameters) {
        // A new service is built per call; this class keeps no instance.
        return delegateFactory.get(context, parameters);
    }

    public static Provider<DictionaryDailyService_AssistedFactory> create(DictionaryDailyService_Factory factory) {
        return InstanceFactory.create(new DictionaryDailyService_AssistedFactory_Impl(factory));
    }

    public static dagger.internal.Provider<DictionaryDailyService_AssistedFactory> createFactoryProvider(DictionaryDailyService_Factory factory) {
        return InstanceFactory.create(new DictionaryDailyService_AssistedFactory_Impl(factory));
    }
}
