package com.dortalor.app.translate_3.data.detect

import android.graphics.Bitmap
import android.graphics.Matrix
import com.dortalor.android.datasourceadapter.config.PRE_INSTALL_DETECT_LANGUAGE
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** The bodies of TextCaptureImageProviderImpl's calls: each returns the words found, in block, line, word order. */
internal suspend fun ObserveTextRectBitmapBlock(
    bitmap: Bitmap,
    provider: TextCaptureImageProviderImpl,
    languageCode: String?
): List<Text.Element> {
    // The recognizer is chosen as for IdentifyTextBitmapProducer: Korean, Japanese, Chinese, then
    // the Devanagari group, else the Latin one.
    val recognizer = when {
        languageCode == "ko" -> provider.textRecognizerKoreanProvider
        languageCode == "ja" -> provider.textRecognizerJapaneseProvider
        languageCode == "zh-CN" -> provider.textRecognizerChineseProvider
        PRE_INSTALL_DETECT_LANGUAGE.contains(languageCode) -> provider.textRecognizerDevanagariProvider
        else -> provider.textRecognizerProvider
    }
    val text = recognizer.process(InputImage.fromBitmap(bitmap, 0)).await()
    return text.textBlocks.flatMap { block -> block.lines.flatMap { it.elements } }
}

internal suspend fun ObserveTextRectFirebaseBlock(
    provider: TextCaptureImageProviderImpl,
    bitmap: Bitmap
): List<Text.Element> {
    val text = provider.provideFirebaseRecognizer.processImage(FirebaseVisionImage.fromBitmap(bitmap)).await()
    return text.textBlocks.flatMap { block -> block.lines.flatMap { it.elements } }.map { element ->
        Text.Element(
            element.text, element.boundingBox, element.cornerPoints?.toList() ?: emptyList<android.graphics.Point>(),
            element.recognizedLanguage.orEmpty(), Matrix(), 0f, element.confidence ?: 0f, emptyList<Text.Symbol>()
        )
    }
}

/** The remote OCR service has no server here: the call fails as it does with no network. */
internal suspend fun ObserveTextRectRemoteBlock(
    bitmap: Bitmap,
    provider: TextCaptureImageProviderImpl,
    access_token: String
): List<Text.Element> = throw IOException("remote OCR service unreachable")

private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
    addOnSuccessListener { continuation.resume(it) }
    addOnFailureListener { continuation.resumeWithException(it) }
}
