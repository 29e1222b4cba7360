/*
 * Implements TextCaptureImageProvider by moving each detection onto ioDispatcher and handing the
 * bitmap and this instance to the matching detection block: remote with an access token, on-device
 * by language code, or Firebase. Only the remote call turns errors into a Result; the other two
 * let exceptions reach the caller.
 */
package com.dortalor.app.translate_3.data.detect

import android.graphics.Bitmap
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.dortalor.android.datasourceadapter.textcapture.TextCaptureImageProvider
import com.dortalor.app.translate_3.data.local.sharepref.EncryptedSharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.TranslateApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class TextCaptureImageProviderImpl(
    internal val textRecognizerProvider: TextRecognizer,
    internal val provideFirebaseRecognizer: FirebaseVisionTextRecognizer,
    internal val textRecognizerDevanagariProvider: TextRecognizer,
    internal val textRecognizerKoreanProvider: TextRecognizer,
    internal val textRecognizerJapaneseProvider: TextRecognizer,
    internal val textRecognizerChineseProvider: TextRecognizer,
    private val ioDispatcher: CoroutineDispatcher,
    private val encryptedSharePreferenceProvider: EncryptedSharePreferenceProvider,
    private val aiTranslateService: TranslateApiService
) : TextCaptureImageProvider {
    /**
     * Wraps the block's list in Result.success and any thrown error in Result.failure, so a failed
     * remote call does not throw.
     */
    override suspend fun observeTextRectRemote(
        access_token: String,
        bitmap: Bitmap
    ): Result<List<Text.Element>> = try {
        Result.success(
            withContext(ioDispatcher) {
                ObserveTextRectRemoteBlock(
                    bitmap,
                    this@TextCaptureImageProviderImpl,
                    access_token
                )
            }
        )
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller still cancels the coroutine instead of becoming a
        // failure Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Switches to ioDispatcher and suspends until the block returns; the caller's dispatcher is
     * restored afterwards.
     */
    override suspend fun observeTextRectBitmap(
        bitmap: Bitmap,
        languageCode: String?
    ): List<Text.Element> = withContext(ioDispatcher) {
        ObserveTextRectBitmapBlock(
            bitmap,
            this@TextCaptureImageProviderImpl,
            languageCode
        )
    }

    override suspend fun observeTextRectFirebase(
        bitmap: Bitmap
    ): List<Text.Element> = withContext(ioDispatcher) {
        ObserveTextRectFirebaseBlock(
            this@TextCaptureImageProviderImpl,
            bitmap
        )
    }
}
