/*
 * Turns a Bitmap into a Flow of String by passing it to TextFromBitmapFlows.cacheBitmapFlow,
 * together with the RenderState and dispatcher fixed at construction.
 */
package com.dortalor.app.translate_3.domain.usecase;

import android.graphics.Bitmap;
import com.dortalor.android.datasourceadapter.render.RenderState;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CacheBitmapUseCase {

    public final RenderState fileProvider;

    public final CoroutineDispatcher ioDispatcher;

    /**
     * Both arguments are checked for null before they are assigned, so a null dependency fails
     * here instead of being stored.
     */
    public CacheBitmapUseCase(RenderState fileProvider, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.fileProvider = fileProvider;
        this.ioDispatcher = ioDispatcher;
    }

    // Runs the caching work on the IO dispatcher.
    public final Flow<String> cacheBitmap(Bitmap bitmap) {
        return TextFromBitmapFlows.cacheBitmapFlow(this.fileProvider, bitmap, this.ioDispatcher);
    }
}
