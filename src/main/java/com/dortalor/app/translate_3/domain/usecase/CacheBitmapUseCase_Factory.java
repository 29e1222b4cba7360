/*
 * Builds CacheBitmapUseCase from two injected dependencies, a RenderState and a
 * CoroutineDispatcher. get() resolves both providers and passes them to newInstance in constructor
 * order, the RenderState first and then the dispatcher.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.render.RenderState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dortalor.app.translate_3.utils.AppDispatcher")
@ScopeMetadata
public final class CacheBitmapUseCase_Factory implements Factory<CacheBitmapUseCase> {
    /**
     * Supplies the RenderState that becomes the first constructor argument.
     */
    private final Provider<RenderState> fileProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public CacheBitmapUseCase_Factory(Provider<RenderState> fileProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.fileProvider = fileProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static CacheBitmapUseCase_Factory create(Provider<RenderState> fileProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new CacheBitmapUseCase_Factory(fileProvider, ioDispatcherProvider);
    }

    public static CacheBitmapUseCase newInstance(RenderState fileProvider, CoroutineDispatcher ioDispatcher) {
        return new CacheBitmapUseCase(fileProvider, ioDispatcher);
    }

    @Override
    public CacheBitmapUseCase get() {
        // Both providers are resolved on each call, in argument order, before construction.
        return newInstance(this.fileProvider.get(), this.ioDispatcherProvider.get());
    }
}
