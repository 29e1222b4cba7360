/*
 * Implements NotificationDailyNewWorker_AssistedFactory by forwarding each create call to a
 * NotificationDailyNewWorker_Factory, which adds the injected dependency. Both static methods wrap
 * one new instance in an InstanceFactory, a provider returning that same instance on every get.
 * They differ only in returning the javax.inject Provider or Dagger's own Provider type.
 */
package com.dortalor.app.translate_3.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationDailyNewWorker_AssistedFactory_Impl implements NotificationDailyNewWorker_AssistedFactory {
    private final NotificationDailyNewWorker_Factory delegateFactory;

    public NotificationDailyNewWorker_AssistedFactory_Impl(NotificationDailyNewWorker_Factory delegateFactory) {
        super();
        this.delegateFactory = delegateFactory;
    }

    @Override
    public NotificationDailyNewWorker create(Context context, WorkerParameters parameters) {
        // Each call builds a new worker; this class keeps no instance.
        return delegateFactory.get(context, parameters);
    }

    public static Provider<NotificationDailyNewWorker_AssistedFactory> create(NotificationDailyNewWorker_Factory factory) {
        return InstanceFactory.create(new NotificationDailyNewWorker_AssistedFactory_Impl(factory));
    }

    public static dagger.internal.Provider<NotificationDailyNewWorker_AssistedFactory> createFactoryProvider(NotificationDailyNewWorker_Factory factory) {
        return InstanceFactory.create(new NotificationDailyNewWorker_AssistedFactory_Impl(factory));
    }
}
