package com.dortalor.app.translate_3.domain

import android.app.Application
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorHolder
import com.dortalor.android.datasourceadapter.languagedetector.LanguageDetectorSource
import com.dortalor.app.translate_3.domain.usecase.LanguageDetectUseCase_Factory
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.text.languagedetector.LanguageDetector
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** LanguageDetectUseCase as its Hilt factory builds it, over the detector that AppModule creates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageDetectUseCaseTest {

    private val useCase = LanguageDetectUseCase_Factory.create(
        Provider<LanguageDetectorSource> {
            val options = LanguageDetector.LanguageDetectorOptions.builder()
                .setBaseOptions(BaseOptions.builder().setModelAssetPath("language_detector.tflite").build())
                .build()
            LanguageDetectorHolder(LanguageDetector.createFromOptions(RuntimeEnvironment.getApplication(), options))
        },
        Provider { Dispatchers.IO }
    ).get()

    @Test
    fun emitsTheMostProbableLanguageCode() = runBlocking {
        assertEquals("fr", useCase.invoke("Bonjour, comment allez-vous ?").first())
        // Mixed scripts: the script holding most letters wins.
        assertEquals("ru", useCase.invoke("Привет, как дела? ok").first())
        // Text without letters has no prediction, so the code is empty rather than an error.
        assertEquals("", useCase.invoke("12345 !!").first())
    }
}
