/*
 * Turns a bitmap and a language code into a flow of text blocks. It delegates to
 * TextFromBitmapFlows.ocrTextBlocksOfBitmap, passing the stored repository and IO dispatcher.
 */
package com.dortalor.app.translate_3.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.flow.Flow;
import com.dortalor.android.datasourceadapter.image.TextTransferImageProviderRepository;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTextBlocksFromBitmapUseCase {
    public final TextTransferImageProviderRepository textTransferImageProviderRepository;
    public final CoroutineDispatcher ioDispatcher;

    public GetTextBlocksFromBitmapUseCase(TextTransferImageProviderRepository textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(textTransferImageProviderRepository, "textTransferImageProviderRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.textTransferImageProviderRepository = textTransferImageProviderRepository;
        this.ioDispatcher = ioDispatcher;
    }


    /**
     * The bitmap is null-checked before languageCode, so when both are null the error names
     * bitmap. The dispatcher is passed to the helper rather than applied here with flowOn, so the
     * helper decides where the work runs.
     */
    public final Flow invoke(String languageCode, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        return TextFromBitmapFlows.ocrTextBlocksOfBitmap(textTransferImageProviderRepository, languageCode, bitmap, ioDispatcher);
    }
}
