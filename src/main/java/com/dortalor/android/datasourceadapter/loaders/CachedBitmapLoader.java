/*
 * Loads a named file from the app's external cache directory as a Bitmap, re-decodes it sampled
 * when the full decode is too large, then rotates it by its EXIF orientation. Errors from reading,
 * decoding or rotating are captured as a Kotlin Result failure, logged through
 * LoggerProvider2.AppLog and rethrown; on success the rotated or original Bitmap is returned typed
 * as Object.
 */
package com.dortalor.android.datasourceadapter.loaders;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

import com.dortalor.android.datasourceadapter.executor.BitmapRotationUtils;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import com.dortalor.android.datasourceadapter.render.RenderState;
import android.media.ExifInterface;
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl;

import kotlin.Result;
import kotlin.ResultKt;

public final class CachedBitmapLoader {
    public final RenderState fileProvider;

    public CachedBitmapLoader(RenderState fileProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileProvider, "fileProvider");
        this.fileProvider = fileProvider;
    }

    public final Object fetchCachedBitmap(String fileImage) {
        try {
            FileProviderImpl pdfFileProvider = (FileProviderImpl)fileProvider;
            Object result;
            File externalCacheDir = pdfFileProvider.getContext().getExternalCacheDir();
            // Thrown outside the inner try, so a missing external cache is rethrown without being
            // logged.
            if (externalCacheDir == null) {
                throw new Exception("external cache not found");
            }
            File file = new File(externalCacheDir, fileImage);
            Log.d("appdev", "fetchCachedBitmap: " + file.getAbsolutePath());

            try {
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                // A missing file makes this constructor throw FileNotFoundException, which the
                // catch below records as a failure.
                FileInputStream fileInputStream = new FileInputStream(file);
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeStream(fileInputStream);
                } finally {
                    fileInputStream.close();
                }
                // decodeStream returns null for data it cannot decode, and this call then throws
                // into the failure path.
                int sizeInBytes = bitmap.getByteCount();
                // 50 * 1024 * 1024 = 52,428,800 bytes: a 4000x4000 ARGB_8888 bitmap (64,000,000
                // bytes) is re-decoded sampled, while 4000x3000 (48,000,000) is kept.
                int MAX_IMAGE_SIZE_BYTES = 50 * 1024 * 1024;
                if (sizeInBytes > MAX_IMAGE_SIZE_BYTES) {
                    bitmap = pdfFileProvider.decodeSampledBitmap(file);
                    if (bitmap == null) {
                        throw new Exception("bitmap is null");
                    }
                }

                // result first holds the orientation, which defaults to 1 when the tag is absent,
                // and is then overwritten with the bitmap to return.
                result = exif.getAttributeInt("Orientation", 1);
                switch ((int)result) {
                    case 3:
                        result = BitmapRotationUtils.rotate(bitmap, 180);
                        break;
                    case 6:
                        result = BitmapRotationUtils.rotate(bitmap, 90);
                        break;
                    case 8:
                        result = BitmapRotationUtils.rotate(bitmap, 270);
                        break;

                    // Any other orientation value, including 1, returns the bitmap without
                    // rotation.
                    default:
                        result = bitmap;
                        break;
                }
            } catch (Throwable failure) {
                result = ResultKt.createFailure(failure);
            }

            Throwable e = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (e != null) {
                LoggerProvider2.AppLog.logError(e);
            }

            if (e == null) {
                return result;
            }
            // Caught by the outer handler and passed on unchanged through sneakyThrow.
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
