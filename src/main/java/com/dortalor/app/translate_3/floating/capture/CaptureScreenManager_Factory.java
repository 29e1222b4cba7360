/*
 * Creates CaptureScreenManager objects for the injection graph from a Context provider and a
 * CoroutineDispatcher provider. create stores both providers, get reads one value from each in
 * that order, and newInstance passes them to the CaptureScreenManager constructor.
 */
package com.dortalor.app.translate_3.floating.capture;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope is recorded only as metadata, and get itself builds a new manager on every
 * call. Having one shared instance depends on the component wrapping this factory in a caching
 * provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
        "dagger.hilt.android.qualifiers.ApplicationContext",
        "com.dortalor.app.translate_3.utils.AppDispatcher"
})
@DaggerGenerated
public final class CaptureScreenManager_Factory implements Factory<CaptureScreenManager> {
    private final Provider<Context> contextProvider;

    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

    public CaptureScreenManager_Factory(Provider<Context> contextProvider,
                                        Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    @Override
    public CaptureScreenManager get() {
        return newInstance(contextProvider.get(), defaultDispatcherProvider.get());
    }

    public static CaptureScreenManager_Factory create(Provider<Context> contextProvider,
                                                      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
        return new CaptureScreenManager_Factory(contextProvider, defaultDispatcherProvider);
    }

    public static CaptureScreenManager newInstance(Context context, CoroutineDispatcher defaultDispatcher) {
        return new CaptureScreenManager(context, defaultDispatcher);
    }
}
