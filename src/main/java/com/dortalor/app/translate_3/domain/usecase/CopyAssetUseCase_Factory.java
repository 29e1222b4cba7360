/*
 * Creates FileSourceFactory objects for Dagger, each given a RenderState that is resolved from the
 * injected provider when get() is called.
 */
package com.dortalor.app.translate_3.domain.usecase;

import com.dortalor.android.datasourceadapter.render.RenderState;
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CopyAssetUseCase_Factory implements Factory<FileSourceFactory> {
    /**
     * Source of the RenderState; read once per get() call.
     */
    private final Provider<RenderState> fileProvider;

    public CopyAssetUseCase_Factory(Provider<RenderState> fileProvider) {
        this.fileProvider = fileProvider;
    }

    public static CopyAssetUseCase_Factory create(Provider<RenderState> fileProvider) {
        return new CopyAssetUseCase_Factory(fileProvider);
    }

    /**
     * Static constructor wrapper reused by get(); it adds no checks of its own.
     */
    public static FileSourceFactory newInstance(RenderState fileProvider) {
        return new FileSourceFactory(fileProvider);
    }

    @Override
    public FileSourceFactory get() {
        return newInstance(this.fileProvider.get());
    }
}
