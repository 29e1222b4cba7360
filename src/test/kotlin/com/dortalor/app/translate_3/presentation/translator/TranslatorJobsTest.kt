package com.dortalor.app.translate_3.presentation.translator

import android.content.Intent
import android.graphics.Rect
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.TranslateBackendServer
import com.google.android.gms.ads.StandInAds
import com.dortalor.app.translate_3.presentation.AppUser
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageOfflineDialog
import com.dortalor.app.translate_3.presentation.translator.widget.LayoutAiExample
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog
import com.dortalor.app.translate_3.presentation.translator.widget.ViewTranslateComplete
import com.translater.language.translator.voice.photo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The translator opened from the home screen's text field, used by taps on its views. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TranslatorJobsTest {
    private val user = AppUser()

    private val output get() = user.view<ViewTranslateComplete>(R.id.csCompleteTranslate)

    /** Types [text] into the input (focused, as a tap on it does) and taps Translate until the output shows. */
    private fun translate(text: String) {
        user.view<EditText>(R.id.editTextToTranslate).apply { requestFocus(); setText(text) }
        user.waitFor { user.view<View>(R.id.btnTranslate).isShown }
        user.tap(user.view(R.id.btnTranslate)) { output.isShown && output.textOutput.isNotEmpty() }
    }

    @After
    fun close() = user.close()

    private fun openTranslator(): TranslatorFragment {
        user.tap(R.id.tvTypeSomething, R.id.translatorFragment)
        return user.fragment as TranslatorFragment
    }

    @Test
    fun aTypedTextIsTranslatedWithItsPronunciation_spokenAndShared_andTheScreenIsLeftByMicOrBack() {
        openTranslator()
        // Blank input offers no Translate.
        user.view<EditText>(R.id.editTextToTranslate).setText("  ")
        user.waitFor { true }
        assertEquals(View.GONE, user.view<View>(R.id.btnTranslate).visibility)
        translate("sea")
        assertEquals("[es] sea", output.textOutput)
        // The pronunciation and meaning of the translation are asked for and shown on the screen.
        user.waitFor { user.find("/sea/").isNotEmpty() }
        for ((view, text) in listOf(output.binding.tvPronunciation to "/sea/", output.binding.tvMeaning to "common use of sea")) {
            assertEquals(listOf(view), user.find(text))
            assertTrue(view.getGlobalVisibleRect(Rect()))
        }

        // Speak reads the translation aloud once the engine reports that it started (Robolectric's engine never does).
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        user.tap(output.binding.icSpeak)
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("[es] sea", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        user.tap(user.view(R.id.btShare))
        val share = generateSequence { shadowOf(user.activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("English: sea\nSpanish: [es] sea", sent)

        // Focused input then the mic: the voice screen opens; Back from there and from the translator.
        user.view<EditText>(R.id.editTextToTranslate).requestFocus()
        user.tap(user.view(R.id.btnMicTranslator)) { user.screen == R.id.translateRealTimeFragment }
        user.back { user.screen == R.id.translatorFragment }
        user.view<EditText>(R.id.editTextToTranslate).requestFocus()
        user.back { user.screen == R.id.homeFragment }
        assertEquals(R.id.homeFragment, user.screen)
    }

    @Test
    fun newTranslateAfterATranslationHidesTheOutputAndResetsTheInputState() {
        val translator = openTranslator()
        translate("sea")
        user.tap(user.view(R.id.new_translate)) { !output.isShown }
        assertFalse(output.isShown)
        assertEquals("", translator.viewModel.uiState.value.textInput)
    }

    /** Opens the row showing [translation] and checks that the translator shows its [text] and [translation]; back to the list. */
    private fun openFromList(translation: String, text: String, list: Int) {
        user.waitFor { user.find(translation).isNotEmpty() }
        user.tap(user.row(translation)) { user.screen == R.id.translatorFragment }
        user.waitFor { output.binding.tvCompleteTranslate in user.find(translation) }
        assertEquals(text, user.view<EditText>(R.id.editTextToTranslate).text.toString())
        assertEquals("${text.length}/5000", user.view<TextView>(R.id.lbTextCount).text.toString())
        assertEquals(listOf(output.binding.tvCompleteTranslate), user.find(translation))
        user.back { user.screen == list }
    }

    @Test
    fun translationsAreKeptInHistory_andStarredOnesInFavourites_whereEachOpensAgain() {
        user.tap(R.id.btnSetting, R.id.settingFragment)
        user.tap(R.id.tvFavorite, R.id.favoriteFragment)
        // None starred yet.
        assertTrue(user.view<View>(R.id.lEmpty).isShown)
        user.back { user.screen == R.id.settingFragment }
        user.back { user.screen == R.id.homeFragment }

        val translator = openTranslator()
        translate("moon")
        user.tap(user.view(R.id.btFavorite)) { translator.viewModel.uiState.value.isFavorite }
        translate("sun")
        user.back { user.screen == R.id.homeFragment }
        user.tap(R.id.btnSetting, R.id.settingFragment)
        user.tap(R.id.tvHistory, R.id.saveTranslateFragment)
        // The star on a history row keeps that translation in the favourites too.
        user.waitFor { user.find("[es] sun").isNotEmpty() }
        user.tap(user.row("[es] sun").findViewById(R.id.imvStar))
        openFromList("[es] moon", "moon", R.id.saveTranslateFragment)
        user.back { user.screen == R.id.settingFragment }
        user.tap(R.id.tvFavorite, R.id.favoriteFragment)
        openFromList("[es] moon", "moon", R.id.favoriteFragment)
        openFromList("[es] sun", "sun", R.id.favoriteFragment)
    }

    @Test
    fun theConfirmToDeleteHistoryShowsAgainWhenTheDeviceTurns() {
        openTranslator()
        translate("moon")
        user.back { user.screen == R.id.homeFragment }
        user.tap(R.id.btnSetting, R.id.settingFragment)
        user.tap(R.id.tvHistory, R.id.saveTranslateFragment)
        user.tap(R.id.imvRemove, R.id.selectHistoryFragment)
        user.tap(user.view(R.id.tvSelectAllHistory)) { user.view<View>(R.id.btnDelete).isShown }
        val confirm = { (user.fragment.childFragmentManager.findFragmentByTag("ConfirmDeleteHistoryDialog") as? DialogFragment)?.dialog?.isShowing == true }
        user.tap(user.view(R.id.btnDelete), confirm)
        // The device turns: the activity is created again, with the dialog on its screen.
        user.controller.recreate()
        user.waitFor(confirm)
        assertEquals(R.id.selectHistoryFragment, user.screen)
    }

    @Test
    fun aModelChosenInThePickerTranslatesInTheToneSetInSettings_withExamplesAndSynonyms_andTheLanguagesSwap() {
        user.tap(R.id.btnSetting, R.id.settingFragment)
        val settings = user.fragment
        user.tap(user.view(R.id.llAITone)) { settings.childFragmentManager.findFragmentByTag("ToneAiDialog")?.view != null }
        val tones = settings.childFragmentManager.findFragmentByTag("ToneAiDialog")!!
        user.tap(user.row("Friendly", tones.requireView())) { !tones.isAdded }
        user.back { user.screen == R.id.homeFragment }

        val translator = openTranslator()
        user.tap(user.view(R.id.btnSelectModel)) { translator.childFragmentManager.findFragmentByTag("SelectModelDialog")?.view != null }
        val picker = translator.childFragmentManager.findFragmentByTag("SelectModelDialog") as SelectModelDialog
        user.tap(picker.requireView().findViewWithTag("model-1")) { !picker.isAdded }
        assertEquals("Model 1 (en)", user.view<TextView>(R.id.btnSelectModel).text.toString())

        translate("tea")
        assertEquals("[es|model-1|tone 3] tea", output.textOutput)
        val panel = user.view<LayoutAiExample>(R.id.lFeatureAi)
        user.waitFor { (panel.binding.rclExample.adapter?.itemCount ?: 0) > 0 && (panel.binding.rclSynonyms.adapter?.itemCount ?: 0) > 0 }
        assertTrue(panel.isShown)
        assertEquals(1, panel.binding.rclExample.adapter!!.itemCount)

        val languages = user.view<View>(R.id.swapLanguageLayout)
        user.tap(languages.findViewById(R.id.btnSwap)) { translator.viewModel.uiState.value.languageFrom.code == "es" }
        assertEquals("Spanish", languages.findViewById<TextView>(R.id.tvLanguageFrom).text.toString())
    }

    @Test
    fun translateWithALockedAiModelOffersTheRewardedAd_whoseButtonsCloseTheOffer_andTheDefaultModelTranslatesAfter() {
        val translator = openTranslator()
        val offered = { translator.childFragmentManager.findFragmentByTag("reward_ads_dialog")?.view?.isShown == true }
        // Model 2 has no free uses (the backend's "pro" model) and billing is unpaid: Translate offers the rewarded ad.
        fun translateWithModel2(text: String) {
            user.tap(user.view(R.id.btnSelectModel)) { translator.childFragmentManager.findFragmentByTag("SelectModelDialog")?.view != null }
            val picker = translator.childFragmentManager.findFragmentByTag("SelectModelDialog") as SelectModelDialog
            user.tap(picker.requireView().findViewWithTag("model-2")) { !picker.isAdded }
            user.view<EditText>(R.id.editTextToTranslate).apply { requestFocus(); setText(text) }
            user.waitFor { user.view<View>(R.id.btnTranslate).isShown }
            user.tap(user.view(R.id.btnTranslate), offered)
            assertTrue(offered())
            assertFalse(output.textOutput.endsWith(text))
        }
        translateWithModel2("tea")
        // Watch: the offer closes and the rewarded ad shows until the user closes it.
        Thread.sleep(600)
        user.shown<View>(R.id.btnWatchAds)!!.performClick()
        user.waitFor { StandInAds.findCloseButton(user.activity) != null }
        assertFalse(offered())
        user.tap(StandInAds.findCloseButton(user.activity)!!) { StandInAds.findCloseButton(user.activity) == null }
        user.tap(user.view(R.id.btnTranslate)) { output.textOutput == "[es] tea" }
        assertEquals("[es] tea", output.textOutput)
        // The offer's close button retranslates at once with the default model.
        translateWithModel2("sea")
        user.tap(user.shown<View>(R.id.imgClose)!!) { output.textOutput == "[es] sea" }
        assertFalse(offered())
        assertEquals("[es] sea", output.textOutput)
    }

    @Test
    fun aLanguageIsPickedFromTheList_andTheOfflineSwitchDownloadsTheModelsOfBoth_thenTranslatesOnTheDeviceWithoutTheBackend() {
        val translator = openTranslator()
        pickTarget("French")
        assertEquals(R.id.translatorFragment, user.screen)
        assertEquals("fr", translator.viewModel.uiState.value.languageTo.code)

        translate("cat")
        val switch = user.view<ImageView>(R.id.switchOffline2)
        user.tap(switch) { translator.childFragmentManager.findFragmentByTag(DownloadLanguageOfflineDialog.TAG)?.view != null }
        val dialog = translator.childFragmentManager.findFragmentByTag(DownloadLanguageOfflineDialog.TAG)!!
        assertEquals("Download English & French", dialog.requireView().findViewById<TextView>(R.id.txtTitle).text.toString())
        user.tap(dialog.requireView().findViewById(R.id.btnDownload)) { translator.viewModel.isOfflineMode.value }
        assertEquals(R.drawable.ic_switch_enable, shadowOf(switch.drawable).createdFromResId)
        user.waitFor { translator.viewModel.checkListDownloadLanguage().isEmpty() }
        assertEquals(emptyList<Any>(), translator.viewModel.checkListDownloadLanguage())

        // Offline, the text is translated by the pair's downloaded models, also with the backend stopped and no network.
        translateOffline("dog")
        TranslateBackendServer.stop()
        shadowOf(user.activity.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        translateOffline("bird")

        // A pair whose models were not downloaded gives the app's error, and no translation.
        pickTarget("German")
        assertEquals("de", translator.viewModel.uiState.value.languageTo.code)
        user.view<EditText>(R.id.editTextToTranslate).apply { requestFocus(); setText("fish") }
        user.waitFor { user.view<View>(R.id.btnTranslate).isShown }
        ShadowToast.reset()
        user.tap(user.view(R.id.btnTranslate)) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(user.activity.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast())
        assertFalse(output.textOutput.contains("fish"))
    }

    /** The names of the language rows on screen. */
    private fun languagesShown() = user.view<RecyclerView>(R.id.recycleAllLanguages).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.map { it.findViewById<TextView>(R.id.tvName).text.toString() }
    }

    @Test
    fun aLanguageListShowsEveryLanguageUnderAnEmptyField_onClearingAndOnTheNextOpen() {
        openTranslator()
        user.tap(user.view(R.id.languageTargetDropDown)) { user.screen == R.id.downloadLanguageFm }
        user.waitFor { languagesShown().size > 2 }
        val whole = languagesShown()
        val search = user.view<EditText>(R.id.edtWork)
        search.setText("Fren")
        user.waitFor { languagesShown() == listOf("French") }
        assertEquals(listOf("French"), languagesShown())
        search.setText("")
        user.waitFor { languagesShown() == whole }
        assertEquals(whole, languagesShown())
        // Left with a search in its field, the list opens whole the next time (here the source language's).
        search.setText("fren")
        user.waitFor { languagesShown() == listOf("French") }
        user.back { user.screen == R.id.translatorFragment }
        user.tap(user.view(R.id.languageSourceDropDown)) { user.screen == R.id.downloadLanguageFm }
        user.waitFor { languagesShown().size > 2 }
        assertEquals("", user.view<EditText>(R.id.edtWork).text.toString())
        assertEquals(whole.drop(1), languagesShown().drop(1))
    }

    private fun pickTarget(language: String) {
        user.tap(user.view(R.id.languageTargetDropDown)) { user.screen == R.id.downloadLanguageFm }
        user.waitFor { user.find(language).isNotEmpty() }
        user.tap(user.row(language)) { user.screen == R.id.translatorFragment }
    }

    private fun translateOffline(text: String) {
        translate(text)
        user.waitFor { output.textOutput == "[offline en-fr] $text" }
        assertEquals("[offline en-fr] $text", output.textOutput)
    }
}
