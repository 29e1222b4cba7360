/*
 * Loads the capture bitmap from the gallery URI or the cache, then runs one of three text
 * detection paths and writes the detected blocks into the capture UI state before a drawing step.
 * Remote OCR is tried first when available. Otherwise local text extraction runs, followed by
 * Firebase detection for languages in the Firebase OCR set or language-specific block detection.
 * fakeProgress starts on entry and is completed here only on a missing bitmap, a remote failure or
 * a thrown error.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.android.datasourceadapter.capture.NoTextFound
import com.dortalor.android.datasourceadapter.common3.LanguageSets
import com.dortalor.android.datasourceadapter.logging.AppLog
import com.dortalor.android.datasourceadapter.ocr.TextBlockItem
import com.dortalor.android.datasourceadapter.translate.TranslateError
import com.dortalor.android.datasourceadapter.translate.TranslateLoading
import com.dortalor.app.translate_3.domain.model.LanguageModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The loading state is set before the bitmap loads, so the UI shows progress for the whole
 * operation.
 */
internal suspend fun CaptureTranslateViewModel.getBitmapAndTranslate(scope: CoroutineScope) {
    fakeProgress.start()
    _uiCaptureState.update { it.copy(stateTranslate = TranslateLoading) }
    try {
        // A null bitmap ends the call with progress completed, but stateTranslate stays
        // TranslateLoading.
        originBitmap = if (getActionFromGallery()) getBitmapFromUri() else getBitmapFromCache()
        val bitmap = originBitmap ?: run {
            fakeProgress.complete()
            return
        }

        if (getAvailableRemoteOCRProcess()) {
            // An auto-detected source language is sent as an empty code
            val sourceCode = if (LanguageModel.isDetectLanguage(_uiCaptureState.value.languageFrom)) "" else uiCaptureUiState.value.languageFrom.code
            val ocrResult = ocrUseCase(sourceCode, bitmap)
            ocrResult.onSuccess {
                // Block texts are joined one per line, so blocks "Hello" and "World" give textRaw
                // "Hello\nWorld".
                val text = it.joinToString("\n") { block -> block.text }
                _uiCaptureState.update { state -> state.copy(textRaw = text, detectedBlocks = it) }
                drawTextBlock(bitmap, it)
            }
            // On failure progress is finished and an error state is set; the return below skips
            // local detection either way.
            ocrResult.onFailure { error ->
                fakeProgress.complete()
                _uiCaptureState.update { it.copy(stateTranslate = TranslateError(error.message ?: "")) }
            }
            return
        }

        getTextFromBitmap(bitmap)

        // The return at the end of this branch keeps the generic detector from also running.
        if (LanguageSets.firebaseOcrLanguageCodes.contains(languageModelFrom().code)) {
            val resultDetect = textCaptureImageProvider.detectTextBlocksFirebase(bitmap)
            if (resultDetect.isNotEmpty()) {
                // Blocks without corner points are dropped, so detectedBlocks can be shorter than
                // the full result passed to drawing.
                val selectedBlocks = resultDetect.map { (blockId, detectFrBlock) ->
                    detectFrBlock.cornerPoints?.toList()?.let {
                        TextBlockItem(detectFrBlock.text, it)
                    }
                }.filterNotNull()

                _uiCaptureState.update { state -> state.copy(detectedBlocks = selectedBlocks) }
                drawTextBlockFireBase(resultDetect, bitmap)
            } else {
                eventChannel.send(NoTextFound)
            }
            return
        }

        // This fallback maps and handles empty results the same way as the Firebase branch.
        val resultDetect = textCaptureImageProvider.detectTextBlocks(bitmap, uiCaptureUiState.value.languageFrom.code)
        if (resultDetect.isNotEmpty()) {
            val selectedBlocks = resultDetect.map { (blockId, detectFrBlock) ->
                detectFrBlock.cornerPoints?.toList()?.let {
                    TextBlockItem(detectFrBlock.text, it)
                }
            }.filterNotNull()

            _uiCaptureState.update { state -> state.copy(detectedBlocks = selectedBlocks) }
            drawTextBlockBitmap(resultDetect, bitmap)
        } else {
            eventChannel.send(NoTextFound)
        }
    } catch (e: CancellationException) {
        AppLog.log("CaptureTranslateViewModel", "getBitmapAndTranslate error: ${e.message}")
    } catch (e: Throwable) {
        fakeProgress.complete()
        val message = e.message ?: ""
        _uiCaptureState.update { it.copy(stateTranslate = TranslateError(message)) }
    }
}
