/*
 * Dagger factory that yields a FileProviderHolder wrapping a RenderState obtained from the
 * injected provider. get() resolves the RenderState each time, and newInstance wraps it in a new
 * holder.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.render.RenderState;
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClearPdfPageCacheUseCase_Factory implements Factory<FileProviderHolder> {
    private final Provider<RenderState> fileProvider;

    /**
     * Stores the provider only; no RenderState is requested yet.
     */
    public ClearPdfPageCacheUseCase_Factory(Provider<RenderState> fileProvider) {
        this.fileProvider = fileProvider;
    }

    public static ClearPdfPageCacheUseCase_Factory create(Provider<RenderState> fileProvider) {
        return new ClearPdfPageCacheUseCase_Factory(fileProvider);
    }

    /**
     * Direct construction path for callers that already hold a RenderState; get() uses it too.
     */
    public static FileProviderHolder newInstance(RenderState fileProvider) {
        return new FileProviderHolder(fileProvider);
    }

    @Override
    public FileProviderHolder get() {
        return newInstance(this.fileProvider.get());
    }
}
