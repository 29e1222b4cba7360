/*
 * Builds ControlModelAIRepositoryImpl objects for injection from two providers, one for the
 * ControlModelService and one for a CoroutineDispatcher. get() reads a value from each provider on
 * every call and passes both to newInstance, which only calls the constructor. The static create
 * and newInstance let callers build the factory or the repository directly, without holding a
 * factory instance.
 */
package com.dortalor.app.translate_3.data.repository;

import com.dortalor.app.translate_3.data.remote.ControlModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@ScopeMetadata
public final class ControlModelAIRepositoryImpl_Factory implements Factory<ControlModelAIRepositoryImpl> {
    private final Provider<ControlModelService> controlModelServiceProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public ControlModelAIRepositoryImpl_Factory(Provider<ControlModelService> controlModelServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.controlModelServiceProvider = controlModelServiceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public ControlModelAIRepositoryImpl get() {
        // Arguments go to the constructor in the order service first, then dispatcher. This class
        // caches nothing, so whether repositories share a service depends on how the given
        // providers are scoped.
        return newInstance(this.controlModelServiceProvider.get(), this.ioDispatcherProvider.get());
    }

    public static ControlModelAIRepositoryImpl_Factory create(Provider<ControlModelService> provider, Provider<CoroutineDispatcher> provider2) {
        return new ControlModelAIRepositoryImpl_Factory(provider, provider2);
    }

    public static ControlModelAIRepositoryImpl newInstance(ControlModelService controlModelService, CoroutineDispatcher coroutineDispatcher) {
        return new ControlModelAIRepositoryImpl(controlModelService, coroutineDispatcher);
    }
}
