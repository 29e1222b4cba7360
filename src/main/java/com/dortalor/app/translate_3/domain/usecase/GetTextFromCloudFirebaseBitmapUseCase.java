/*
 * Turns a bitmap into a flow of strings through TextFromBitmapFlows.cloudTextOfBitmap, using the
 * stored repository and IO dispatcher. Unlike GetTextFromBitmapUseCase, it needs no language code.
 */
package com.dortalor.app.translate_3.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.flow.Flow;
import com.dortalor.android.datasourceadapter.image.TextTransferImageProviderRepository;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTextFromCloudFirebaseBitmapUseCase {
    public final TextTransferImageProviderRepository textTransferImageProviderRepository;
    public final CoroutineDispatcher ioDispatcher;

    public GetTextFromCloudFirebaseBitmapUseCase(TextTransferImageProviderRepository textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(textTransferImageProviderRepository, "textTransferImageProviderRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.textTransferImageProviderRepository = textTransferImageProviderRepository;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * A null bitmap throws here before the helper is reached. Otherwise the helper's flow is
     * returned as it is, and ioDispatcher is passed in for the helper to choose where its work
     * runs.
     */
    public final Flow<String> invoke(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return TextFromBitmapFlows.cloudTextOfBitmap(textTransferImageProviderRepository, bitmap, ioDispatcher);
    }
}
