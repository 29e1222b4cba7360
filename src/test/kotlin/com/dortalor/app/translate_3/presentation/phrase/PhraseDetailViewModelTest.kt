package com.dortalor.app.translate_3.presentation.phrase

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.common3.LanguageData
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.repository.GoogleTranslateRepository
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase_Factory
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase_Factory
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel
import com.dortalor.app.translate_3.presentation.phrase.detail.PhraseDetailViewModel_Factory
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import com.dortalor.app.translate_3.googleRepository
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A phrase topic's detail list: its phrases, and one phrase opened and translated into the target language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhraseDetailViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val preferences = SharePreferenceProvider(context.getSharedPreferences("phrase_detail_test", Context.MODE_PRIVATE), moshi)

    private fun viewModel(topic: String): PhraseDetailViewModel {
        val repository = Provider<GoogleTranslateRepository> { googleRepository(context, moshi) }
        return PhraseDetailViewModel_Factory.newInstance(
            preferences,
            GoogleTranslateUseCase_Factory.create(repository).get(),
            EventChannel<Any>(),
            NormalTranslateUseCase_Factory.create(repository).get(),
            context,
            SavedStateHandle(mapOf("key_phrase" to topic))
        )
    }

    /** Runs the main looper until [done] holds, for work that hops to the network and back. */
    private fun awaitState(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun openedPhraseIsTranslatedIntoTheTargetLanguageAndTheOthersStayClosed() {
        val viewModel = viewModel(context.getString(R.string.title_essentials))
        val phrases = viewModel.translateState.value.phraseDetailData
        assertEquals(10, phrases.size)
        assertTrue(phrases.none { it.isExpanded })

        // With no saved languages the pair is English to Spanish, and the phrase goes out in English.
        val opened = phrases[0]
        viewModel.expandItemAndTranslate(opened.stringId)
        awaitState { !viewModel.translateState.value.isTranslating && viewModel.translateState.value.phraseDetailData[0].translateText.isNotEmpty() }

        val shown = viewModel.translateState.value.phraseDetailData
        assertTrue(shown[0].isExpanded)
        assertEquals("[es] " + context.getString(opened.stringId), shown[0].translateText)
        assertFalse(shown.drop(1).any { it.isExpanded })
    }

    @Test
    fun swappingToALanguageWithBundledPhrasesShowsThem() {
        // Thai has no bundled phrases, so the list is translated into it; Spanish has them.
        LanguagePrefs.saveLanguageFrom(preferences, LanguageModel("th", "th-th", "Thai", "th"))
        LanguagePrefs.saveLanguageTo(preferences, LanguageModel.SPANISH)
        val title = context.getString(R.string.title_essentials)
        val viewModel = viewModel(title)
        viewModel.initLanguage()
        awaitState { viewModel.translateState.value.phraseDetailData[0].localText.startsWith("[th] ") }

        viewModel.swapLanguage()
        val spanish = LanguageData.getPhraseDetails(context, title, "es")[0].localText
        awaitState { viewModel.translateState.value.phraseDetailData[0].localText == spanish }
        assertEquals(spanish, viewModel.translateState.value.phraseDetailData[0].localText)
    }
}
