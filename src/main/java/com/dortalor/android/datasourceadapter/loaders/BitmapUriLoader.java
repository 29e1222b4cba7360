/*
 * Decodes a content Uri into a Bitmap through the ContentResolver of the stored provider's
 * Context, choosing the decoder by API level. Any failure, including a checked IOException from
 * either decoder, reaches the caller unchanged through sneakyThrow.
 */
package com.dortalor.android.datasourceadapter.loaders;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.dortalor.android.datasourceadapter.render.RenderState;
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl;

public final class BitmapUriLoader {
    /**
     * Typed as RenderState but cast to FileProviderImpl on each decode, so any other
     * implementation fails there with ClassCastException.
     */
    public final RenderState fileProvider;

    public BitmapUriLoader(RenderState fileProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");
        this.fileProvider = fileProvider;
    }

    public final Bitmap decodeBitmap2(Uri source) {
        try {
            Bitmap bitmap;
            int sdkVersion = Build.VERSION.SDK_INT;
            FileProviderImpl pdfFileProvider = (FileProviderImpl)fileProvider;
            // ImageDecoder exists only from API 28, so older devices fall back to
            // MediaStore.Images.Media.getBitmap.
            if (sdkVersion < 28) {
                bitmap = MediaStore.Images.Media.getBitmap(pdfFileProvider.getContext().getContentResolver(), source);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap,"getBitmap(...)");
            } else {
                ImageDecoder.Source source1 = ImageDecoder.createSource(pdfFileProvider.getContext().getContentResolver(), source);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(source1, "createSource(...)");
                bitmap = ImageDecoder.decodeBitmap(source1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "decodeBitmap(...)");
            }
            return bitmap;
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself; this throw only lets the compiler see that the
            // method ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
