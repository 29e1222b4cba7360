/*
 * Implements CancelUnlockFeatureWorker_AssistedFactory by forwarding each create call to a
 * CancelUnlockFeatureWorker_Factory, which adds the injected dependency. Both static methods wrap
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
public final class CancelUnlockFeatureWorker_AssistedFactory_Impl implements CancelUnlockFeatureWorker_AssistedFactory {
    private final CancelUnlockFeatureWorker_Factory delegateFactory;

    public CancelUnlockFeatureWorker_AssistedFactory_Impl(CancelUnlockFeatureWorker_Factory delegateFactory) {
        super();
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CancelUnlockFeatureWorker create(Context context, WorkerParameters parameters) {
        // Each call builds a new worker; this class keeps no instance.
        return delegateFactory.get(context, parameters);
    }

    public static Provider<CancelUnlockFeatureWorker_AssistedFactory> create(CancelUnlockFeatureWorker_Factory factory) {
        return InstanceFactory.create(new CancelUnlockFeatureWorker_AssistedFactory_Impl(factory));
    }

    public static dagger.internal.Provider<CancelUnlockFeatureWorker_AssistedFactory> createFactoryProvider(CancelUnlockFeatureWorker_Factory factory) {
        return InstanceFactory.create(new CancelUnlockFeatureWorker_AssistedFactory_Impl(factory));
    }
}
