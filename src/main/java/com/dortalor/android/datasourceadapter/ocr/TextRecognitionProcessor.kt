package com.dortalor.android.datasourceadapter.ocr

import android.os.Handler
import android.os.Looper
import androidx.camera.core.ImageProxy
import com.dortalor.android.datasourceadapter.common3.LanguageSets
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads the text of live camera frames with the recognizer that fits the saved source language
 * and hands each result to [cameraImageListener] while live translation runs.
 */
class TextRecognitionProcessor(
    val latinRecognizer: TextRecognizer,
    val devanagariRecognizer: TextRecognizer,
    val koreanRecognizer: TextRecognizer,
    val japaneseRecognizer: TextRecognizer,
    val chineseRecognizer: TextRecognizer,
    private val sharePreferenceProvider: SharePreferenceProvider,
) {
    /** Delivers results on the main thread; once [FrameExecutor.shutdown] is set, drops them. */
    val executor = FrameExecutor()

    var isShutdown = false

    var isRunningLiveCamera = false

    var cameraImageListener: ((Text) -> Unit)? = null

    /** Recognises one frame; the frame is always closed, recognised or not. */
    fun processImageProxy(imageProxy: ImageProxy, rotationDegrees: Int) {
        val mediaImage = imageProxy.image
        if (isShutdown || !isRunningLiveCamera || mediaImage == null) {
            imageProxy.close()
            return
        }
        recognizer().process(InputImage.fromMediaImage(mediaImage, rotationDegrees))
            .addOnSuccessListener(executor) { text ->
                if (isRunningLiveCamera) cameraImageListener?.invoke(text)
            }
            .addOnCompleteListener { imageProxy.close() }
    }

    private fun recognizer(): TextRecognizer {
        val code = LanguagePrefs.getLanguageFrom(sharePreferenceProvider)?.code.orEmpty()
        return when {
            code in LanguageSets.devanagariLanguageCodes -> devanagariRecognizer
            code == LanguageModel.DEFAULT_LANGUAGE_CODE_KO -> koreanRecognizer
            code == LanguageModel.DEFAULT_LANGUAGE_CODE_JA -> japaneseRecognizer
            code.startsWith("zh") -> chineseRecognizer
            else -> latinRecognizer
        }
    }

    class FrameExecutor : Executor {
        val shutdown = AtomicBoolean()
        private val mainHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            if (shutdown.get()) return
            mainHandler.post { if (!shutdown.get()) command.run() }
        }
    }
}
