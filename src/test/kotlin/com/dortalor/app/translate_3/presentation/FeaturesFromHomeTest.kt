package com.dortalor.app.translate_3.presentation

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dortalor.android.datasourceadapter.phrasedetail.PhraseDetailViewHolder
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete
import com.translater.language.translator.voice.photo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/** The conversation, phrasebook, voice translation and dictionary, each opened from its home tile and used by taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FeaturesFromHomeTest {
    private val user = AppUser()

    @After
    fun close() = user.close()

    @Test
    fun eachSpeakersPhraseIsTranslatedIntoTheOtherLanguage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        user.tap(R.id.btnConversation, R.id.conversationFragment)
        for ((mic, heard) in listOf(R.id.imvMicLeft to "good morning", R.id.imvMicRight to "buenas noches")) {
            user.tap(user.view(mic))
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
                Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(heard)) }
            )
            user.waitFor { user.find(heard).size > 1 }
        }
        // Left speaks English into Spanish, right Spanish into English; each phrase shows in both panels.
        assertTrue(user.find("[es] good morning").isNotEmpty())
        assertTrue(user.find("[en] buenas noches").isNotEmpty())
    }

    @Test
    fun inTheConsecutiveViewATurnShowsInBothSpeakersPanels() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        user.tap(R.id.btnConversation, R.id.conversationFragment)
        user.tap(user.view(R.id.imvSelectView))
        user.tap(user.row("Consecutive"))
        user.tap(user.view(R.id.imvMicLeft))
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning")) }
        )
        // The other speaker's panel (top) reads the translation, the speaker's own (bottom) what was said.
        val shown = { panel: Int, text: String -> user.find(text, user.view(panel)).any { it.height > 0 } }
        user.waitFor { shown(R.id.flContainerViewTop, "[es] good morning") && shown(R.id.flContainerViewBottom, "good morning") }
    }

    @Test
    fun thePhrasebookSearchFindsThePhrasesHoldingTheWords() {
        user.tap(R.id.btnPhrase, R.id.phraseFragment)
        val search = user.view<EditText>(R.id.edtPhrase)
        val results = user.view<RecyclerView>(R.id.rclSearchPhrase)
        user.waitFor { (user.view<RecyclerView>(R.id.phraseRecycleView).adapter?.itemCount ?: 0) > 0 }
        search.setText("hello")
        user.waitFor { results.isShown && (results.adapter?.itemCount ?: 0) > 1 }
        assertTrue(user.find("hello").isNotEmpty())
        search.setText("zzzq")
        user.waitFor { user.view<View>(R.id.llSearchNotFound).isShown }
        assertEquals(View.GONE, results.visibility)
        // Emptied, the topics show again.
        search.setText("")
        user.waitFor { user.view<View>(R.id.phraseRecycleView).isShown }
        assertEquals(View.GONE, user.view<View>(R.id.flSearchPhrase).visibility)
    }

    @Test
    fun thePhrasebookSearchIgnoresCase() {
        user.tap(R.id.btnPhrase, R.id.phraseFragment)
        val results = user.view<RecyclerView>(R.id.rclSearchPhrase)
        user.waitFor { (user.view<RecyclerView>(R.id.phraseRecycleView).adapter?.itemCount ?: 0) > 0 }
        // Typed with capitals, as the listed phrases are written; the field hands the query on lowercased.
        user.view<EditText>(R.id.edtPhrase).setText("Where is")
        user.waitFor { results.isShown && user.find("Where is the subway station", results).isNotEmpty() }
        assertTrue(user.find("Where is the subway station", results).isNotEmpty())
    }

    /** Speak was tapped: the engine reports that it started (Robolectric's never does), and what it spoke. */
    private fun spoken(): String? {
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText
    }

    @Test
    fun aTopicsPhraseOpensTranslated_andItsSpeakButtonReadsTheTranslation() {
        user.tap(R.id.btnPhrase, R.id.phraseFragment)
        val topics = user.view<RecyclerView>(R.id.phraseRecycleView)
        user.waitFor { topics.findViewHolderForAdapterPosition(0) != null }
        user.tap(topics.findViewHolderForAdapterPosition(0)!!.itemView) { user.screen == R.id.phraseDetailFragment }
        // The list is looked up on each read: coming back from the language list, the screen has a new view.
        val row = { user.view<RecyclerView>(R.id.phraseDetailList).findViewHolderForAdapterPosition(0) as PhraseDetailViewHolder? }
        user.waitFor { row() != null }
        assertEquals("Hello", row()!!.binding.textPhraseOriginal.text.toString())
        user.tap(row()!!.binding.contentView) { row()?.binding?.viewTranslate?.isShown == true }
        // Spanish has bundled phrase strings, so the phrase is read under Spanish.
        assertTrue(row()!!.binding.viewTranslate.isShown)
        assertEquals("Hola", row()!!.binding.textPhraseTranslate.text.toString())

        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        user.tap(row()!!.binding.btnSpeak)
        assertEquals("Hola", spoken())

        // Another bundled language gives its own phrase; Thai has none, so the backend translates it.
        for ((language, translated) in listOf("german" to "Hallo", "thai" to "[th] Hello")) {
            user.tap(user.view(R.id.languageTargetDropDown)) { user.screen == R.id.downloadLanguageFm }
            user.view<EditText>(R.id.edtWork).setText(language)
            val languages = user.view<RecyclerView>(R.id.recycleAllLanguages)
            user.waitFor { user.find(language, languages).isNotEmpty() }
            user.tap(user.row(language, languages)) { user.screen == R.id.phraseDetailFragment }
            user.waitFor { row() != null }
            user.tap(row()!!.binding.contentView) { row()?.binding?.textPhraseTranslate?.text?.toString() == translated }
            assertEquals(translated, row()!!.binding.textPhraseTranslate.text.toString())
        }
    }

    @Test
    fun aSpokenSentenceIsTranslatedOnTheVoiceScreen_andTheLandscapeViewSpeaksIt() {
        val voice = startListening()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        val translated = user.view<TextView>(R.id.tvTranslated)
        val input = user.view<TextView>(R.id.tvInputText)
        recognizer.triggerOnPartialResults(heard("goo"))
        user.waitFor { input.text.toString() == "Goo" }
        // The recognizer hears the rest of the word: it shows as one word, not split.
        recognizer.triggerOnPartialResults(heard("good"))
        user.waitFor { voice.viewModel.sttUiState.value.speakingText == "Good" && input.text.toString() != "Goo" }
        assertEquals("Good", input.text.toString())
        user.waitFor { translated.text.toString() == "[es] good" }
        assertEquals("[es] good", translated.text.toString())
        recognizer.triggerOnResults(heard("good morning"))
        user.waitFor { translated.text.toString() == "[es] good morning" }
        assertEquals("Good morning", input.text.toString())
        // Stop ends the session: once the done animation ends the translation shows, and its expand opens the landscape view, whose Speak reads it.
        val output = user.view<ViewTranslateComplete>(R.id.vCompleteTranslate)
        // A device shows the app's window, where the host leaves it hidden and holds back the done animation that starts in it.
        (user.activity.window.decorView.parent as android.view.ViewRootImpl).dispatchAppVisibility(true)
        user.tap(user.view(R.id.btStopRecording)) { output.isShown }
        assertTrue(output.isShown)
        user.tap(output.binding.icExpand) { user.screen == R.id.fragmentTranslateViewHorizontal }
        val result = user.view<TextView>(R.id.tvResult)
        assertEquals("[es] good morning", result.text.toString())
        // Auto-sized between 48 and 72 dp in a view that has room for a line of it.
        val density = result.resources.displayMetrics.density
        assertTrue(result.textSize in 48 * density..72 * density)
        assertTrue(result.height >= result.textSize)
        // The view opens in the speaking state (its view model starts there): the first tap stops, the next speaks.
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        val engine = { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it) } }
        val before = engine()?.lastSpokenText
        user.tap(user.view(R.id.imvSpeak))
        assertEquals(before, engine()?.lastSpokenText)
        user.tap(user.view(R.id.imvSpeak))
        assertEquals("[es] good morning", spoken())
    }

    @Test
    fun aRecognizerErrorOnTheVoiceScreenIsShown_andTheMicCanStartAgain() {
        startListening()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NETWORK)
        val wrong = user.activity.getString(R.string.something_went_wrong)
        user.waitFor { user.find(wrong).isNotEmpty() && user.view<View>(R.id.btStartRecording).isShown }
        assertTrue(user.find(wrong).isNotEmpty())
        assertTrue(user.view<View>(R.id.btStartRecording).isShown)
    }

    /** The voice screen opened from home and its mic started: the token comes from the backend, then the device's recognizer hears. */
    private fun startListening(): TranslateRealTimeFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        user.tap(R.id.btnVoiceRealTime, R.id.translateRealTimeFragment)
        val voice = user.fragment as TranslateRealTimeFragment
        user.tap(user.view(R.id.btStartRecording)) { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null && voice.viewModel.sttUiState.value.isRecognizing }
        return voice
    }

    private fun heard(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test
    fun theWordOfTheDayShows_andEachLookedUpWordShowsItsOwnDetailAndStaysInRecent() {
        user.tap(R.id.btnDictionary, R.id.dictionaryFm)
        val definition = user.view<TextView>(R.id.tvDefinition)
        user.waitFor { definition.text.isNotEmpty() }
        // A random word in the dictionary's language (the target language), looked up.
        assertTrue(definition.text.startsWith("meaning 1 of [es] "))
        // An empty word looks nothing up.
        user.tap(user.view(R.id.btnSearch))
        assertEquals(R.id.dictionaryFm, user.screen)
        for (word in listOf("apple", "river")) {
            user.view<EditText>(R.id.edtSearch).setText(word)
            user.tap(R.id.btnSearch, R.id.detailDictionaryFm)
            user.waitFor { user.find("meaning 1 of $word").isNotEmpty() }
            assertTrue(user.find("meaning 1 of $word").isNotEmpty())
            user.back { user.screen == R.id.dictionaryFm }
        }
        val recent = user.view<RecyclerView>(R.id.rclRecent)
        user.waitFor { recent.adapter?.itemCount == 2 }
        assertEquals(2, recent.adapter?.itemCount)
        // Recent opens the word history; Back closes it, then the dictionary.
        user.tap(R.id.tvRecent, R.id.historyDictionaryFm)
        user.waitFor { user.find("river").isNotEmpty() }
        assertTrue(user.find("river").isNotEmpty())
        user.back { user.screen == R.id.dictionaryFm }
        user.back { user.screen == R.id.homeFragment }
        assertEquals(R.id.homeFragment, user.screen)
    }
}
