package com.dortalor.app.translate_3.presentation

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** The conversation, phrasebook and dictionary, each opened from its home tile and used by taps. */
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
            // The detail's bottom banner is the collapsible one its widget config names.
            val banner = user.view<android.view.ViewGroup>(R.id.bannerContainer).getChildAt(0) as android.view.ViewGroup
            user.waitFor { banner.getChildAt(0) is com.google.android.gms.ads.AdView }
            assertEquals("bottom", (banner.getChildAt(0) as com.google.android.gms.ads.AdView).collapsible)
            user.back { user.screen == R.id.dictionaryFm }
        }
        val recent = user.view<RecyclerView>(R.id.rclRecent)
        user.waitFor { recent.adapter?.itemCount == 2 }
        assertEquals(2, recent.adapter?.itemCount)
    }
}
