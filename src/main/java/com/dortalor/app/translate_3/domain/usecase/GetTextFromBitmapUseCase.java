/*
 * Turns a bitmap and a language code into a flow of strings through
 * TextFromBitmapFlows.textOfBitmap, passing the stored repository and IO dispatcher. It yields
 * strings, where GetTextBlocksFromBitmapUseCase yields text blocks.
 */
package com.dortalor.app.translate_3.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.flow.Flow;
import com.dortalor.android.datasourceadapter.image.TextTransferImageProviderRepository;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTextFromBitmapUseCase {
    public final TextTransferImageProviderRepository textTransferImageProviderRepository;
    public final CoroutineDispatcher ioDispatcher;

    public GetTextFromBitmapUseCase(TextTransferImageProviderRepository textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(textTransferImageProviderRepository, "textTransferImageProviderRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.textTransferImageProviderRepository = textTransferImageProviderRepository;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Checks run on bitmap first, then languageCode, so a null in either throws before the helper
     * is called. The helper receives ioDispatcher and decides where the work runs.
     */
    public final Flow<String> invoke(String languageCode, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        return TextFromBitmapFlows.textOfBitmap(textTransferImageProviderRepository, languageCode, bitmap, ioDispatcher);
    }
}
