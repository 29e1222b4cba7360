/*
 * Runs on-device text recognition on one bitmap and streams the outcome through the producer
 * channel: text blocks on success or an empty list on failure, after which the channel closes once
 * the task completes.
 */
package com.dortalor.app.translate_3.data.detect

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.dortalor.android.datasourceadapter.config.PRE_INSTALL_DETECT_LANGUAGE
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.identifyTextBitmapProducer(
    bitmap: Bitmap,
    languageCode: String?,
    textTransferImageProviderImpl: TextTransferImageProviderImpl
) {
    // Rotation 0 treats the bitmap as already upright.
    val inputImage = InputImage.fromBitmap(bitmap, 0)
    // Exact codes are checked first, so ko, ja and zh-CN each get their own recognizer; any other
    // code, for example zh-TW, uses Devanagari only if PRE_INSTALL_DETECT_LANGUAGE contains it,
    // and otherwise the global one.
    val textDetectorTask = when {
        languageCode == "ko" -> {
            textTransferImageProviderImpl.textRecognizerKorean
        }
        languageCode == "ja" -> {
            textTransferImageProviderImpl.textRecognizerJapanese
        }
        languageCode == "zh-CN" -> {
            textTransferImageProviderImpl.textRecognizerChinese
        }
        PRE_INSTALL_DETECT_LANGUAGE.contains(languageCode) -> {
            textTransferImageProviderImpl.textRecognizerDevanagari
        }
        else -> {
            textTransferImageProviderImpl.textRecognizerGlobal
        }
    }.process(inputImage)
    textDetectorTask.addOnSuccessListener { text ->
        // Task completed successfully
        this.safeOffer(text.textBlocks)
    }.addOnFailureListener { e ->
        // Task failed with an exception
        this.safeOffer(emptyList<String>())
    }.addOnCompleteListener {
        this.safeClose()
    }
    awaitClose { close() }
}
