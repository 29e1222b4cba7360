/*
 * Suspend block that saves one Bitmap as image_translator.jpg in the app's external cache
 * directory and returns that file name. invoke runs a fresh copy made by create, and invokeSuspend
 * does all the work in one step.
 */
package com.dortalor.app.translate_3.domain.usecase;

import android.graphics.Bitmap;
import com.dortalor.android.datasourceadapter.coroutines.Continuation;
import com.dortalor.android.datasourceadapter.coroutinesdebug.DebugMetadata;
import com.dortalor.android.datasourceadapter.functions.Function1;
import com.dortalor.android.datasourceadapter.kotlin.Unit;
import com.dortalor.app.translate_3.data.local.file.PdfFileProvider;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.dortalor.app.translate_3.domain.usecase.CacheBitmapUseCase$invoke$1", f = "CacheBitmapUseCase.kt", l = 18, m = "invokeSuspend")
final class CacheBitmapUseCaseInvoke1 extends SuspendLambda implements Function1 {
    /**
     * 0 before the write, 1 after it has started; any other value is rejected.
     */
    public int label;
    public final CacheBitmapUseCase useCase;
    public final Bitmap bitmap;

    public CacheBitmapUseCaseInvoke1(CacheBitmapUseCase cacheBitmapUseCase, Bitmap bitmap, Continuation completion) {
        super(1, completion);
        this.useCase = cacheBitmapUseCase;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new CacheBitmapUseCaseInvoke1(this.useCase, this.bitmap, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Runs a new instance, not this one, so every call starts at label 0 with its own state.
        return ((CacheBitmapUseCaseInvoke1) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // Label 1 means the write already ran; a failed result is rethrown, otherwise it is
        // returned unchanged.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        // Set before the file work, so a later resume takes the label 1 branch instead of writing
        // again.
        this.label = 1;
        File externalCacheDir = ((PdfFileProvider) this.useCase.fileProvider).context.getExternalCacheDir();
        // This throw sits outside the try below, so a missing cache directory is not reported
        // before it propagates.
        if (externalCacheDir == null) {
            throw sneakyThrow(new Exception("external cache not found"));
        }
        // The fixed name means each call overwrites the last image, since FileOutputStream
        // truncates an existing file.
        File imageFile = new File(externalCacheDir, "image_translator.jpg");
        try {
            FileOutputStream outPutStream = new FileOutputStream(imageFile);
            try {
                // JPEG quality 85 on the 0 to 100 scale; finally closes the stream even if
                // compress throws.
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outPutStream);
            } finally {
                outPutStream.close();
            }
        } catch (Throwable it) {
            // Write failures are reported and rethrown, so no file name is returned for them.
            com.dortalor.android.datasourceadapter.ga0.b.a.c(it);
            throw sneakyThrow(it);
        }
        Object fileName = "image_translator.jpg";
        if (fileName == suspended) {
            return suspended;
        }
        return fileName;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
