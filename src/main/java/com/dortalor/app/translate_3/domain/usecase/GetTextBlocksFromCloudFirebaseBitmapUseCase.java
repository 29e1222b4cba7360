/*
 * Turns a bitmap into a flow of text blocks through
 * TextFromBitmapFlows.cloudOcrTextBlocksOfBitmap, using the stored repository and IO dispatcher.
 * Unlike GetTextBlocksFromBitmapUseCase, it takes no language code.
 */
package com.dortalor.app.translate_3.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.flow.Flow;
import com.dortalor.android.datasourceadapter.image.TextTransferImageProviderRepository;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetTextBlocksFromCloudFirebaseBitmapUseCase {
    public final TextTransferImageProviderRepository textTransferImageProviderRepository;
    public final CoroutineDispatcher ioDispatcher;

    public GetTextBlocksFromCloudFirebaseBitmapUseCase(TextTransferImageProviderRepository textTransferImageProviderRepository, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(textTransferImageProviderRepository, "textTransferImageProviderRepository");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.textTransferImageProviderRepository = textTransferImageProviderRepository;
        this.ioDispatcher = ioDispatcher;
    }


    /**
     * A null bitmap fails here, naming the parameter, before any flow is built. The dispatcher
     * goes to the helper instead of into a flowOn call here.
     */
    public final Flow invoke(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return TextFromBitmapFlows.cloudOcrTextBlocksOfBitmap(textTransferImageProviderRepository, bitmap, ioDispatcher);
    }
}
