package com.dortalor.app.translate_3.presentation.translator

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH
import android.speech.RecognizerIntent.EXTRA_LANGUAGE
import android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL
import android.speech.RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.binding.TranslatorBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.ext.FragmentResultBridge
import com.dortalor.android.datasourceadapter.tts.SpeechCallback
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.util.LocaleUtil
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslatorFragment : Hilt_TranslatorFragment<TranslatorBinding>() {

    /**
     * Starts as null so that logInputTracking skips logging on its first call; see the sequence
     * there.
     */
    private var isTyping: Boolean? = null
    /**
     * Must be assigned before initTTs runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ttsSpeakListener: SpeechCallback
    /**
     * Must be assigned before any voice launch, since both launch paths call it.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private fun initReward() {
        rewardAd.bindLifecycle(lifecycle)
        // Runs in the view lifecycle scope, so loading is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(com.dortalor.android.datasourceadapter.o00.h0.a) {
            rewardAd.loadAd("inapp", null)
        }
    }

    /**
     * Opens the language picker, passing the side being edited, whether auto-detect is offered,
     * the current language and the feature name.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        autoDetectLanguage: Boolean,
        feature: TranslateFeature = TranslateFeature.TO,
    ) {
        // track event select language from translator
        com.dortalor.sdk.ik_sdk.d0.a.a(
            "ft_select_language",
            Bundle().apply {
                putString("action_type", "start")
                putString("from", "translator")
            }
        )
        clearDataHorizontalView()

        val options = bundleOf(
            "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
            "KEY_IS_SUPPORT_DETECT_LANGUAGE" to autoDetectLanguage,
            "KEY_CURRENT_LANGUAGE" to currLanguage,
            "KEY_QUICK_TRANSLATE" to (viewModel.getActionFromBundle() == "ACTION_MAIN_EXPAND_FLOATING"),
            "KEY_LANGUAGE_FEATURE" to if (viewModel.isOfflineMode.value) TranslateFeature.OFFLINE.value else feature.value,
        )
        // Slides up from below; the dictionary opens from the left and real-time voice from the
        // right.
        navigateTo(
            R.id.action_translatorFm_to_downloadLanguageFm,
            options,
            anim = BaseFragment.NavAnim.Up
        )
    }

    private fun moveToIap() {
        com.dortalor.sdk.ik_sdk.d0.a.a(
            "sdk_premium_track",
            Bundle().apply {
                putString("action_name", "open")
                putString("premium_screen_name", "default")
                putString("screen_from", trackingClassName)
            }
        )
        clearDataHorizontalView()
        // open IAP
        navigateTo(R.id.action_translateFragment_to_iapFragment)
    }

    /**
     * Throws ClassCastException if ttsManager is not a TextToSpeechManager.
     */
    private fun initTTs() {
        (ttsManager as TextToSpeechManager).setListener(ttsSpeakListener)
    }

    private fun navigateToVoiceToTextRealTime() {
        // track event tap icon voice to text in translate screen
        com.dortalor.sdk.ik_sdk.d0.a.a(
            "ft_translate_voice",
            Bundle().apply {
                putString("action_type", "start")
                putString("from", "translator")
            }
        )
        navigateTo(R.id.action_translatorFragment_to_translateRealTimeFragment,
            bundleOf("ACTION_SCREEN" to "ACTION_OPEN_FROM_TRANSLATOR_SCREEN"), anim = BaseFragment.NavAnim.Right)
    }

    private fun launchAudioRecord() {
        if (LocaleUtil.checkPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val lang = viewModel.uiState.value.languageFrom.languageCode // Get language code

            val intent = try {
                Intent(ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_WEB_SEARCH)
                    putExtra(EXTRA_LANGUAGE, lang)
                }
            } catch (e: ActivityNotFoundException) {
                null // If ActivityNotFoundException occurs, intent is null
            }

            // Launching throws, for example with ActivityNotFoundException, when no activity
            // handles speech recognition. runCatching turns that into the failure branch.
            intent?.let {
                // Print a log with the exception if an error occurs while starting the activity
                it.runCatching {
                    resultLauncher.launch(it)
                }.onFailure {
                    com.dortalor.android.datasourceadapter.ga0.b.a.c(it)
                    // Analytics uses code, while the recognizer at 114 gets languageCode.
                    val code1 = viewModel.uiState.value.languageFrom.code
                    val code2 = viewModel.uiState.value.languageTo.code
                    com.dortalor.sdk.ik_sdk.d0.a.a(
                        "ft_translate_voice",
                        Bundle().apply {
                            putString("action_type", "action")
                            putString("action_name", "input_voice_text")
                            putString("feature_target", "yes")
                            putString("status", "fail")
                            putString("input_language", code1)
                            putString("output_language", code2)
                        }
                    )
                    // Context is null once the fragment is detached, and then no toast is shown.
                    context?.let { ctx ->
                        FragmentResultBridge.showToast(
                            ctx, "No application for speech processing"
                        )
                    }
                }
            }
        } else {
            // Without RECORD_AUDIO, the permission is requested and the lambda runs
            // launchVoiceRecognition. That helper repeats the granted-branch steps through an
            // explicit fragment reference.
            LocaleUtil.requestPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) { launchVoiceRecognition(this) }
        }
    }

    private fun layoutToMatchParent(view: View) {
        // Weight 1 with height 0 makes the view fill the leftover height of a vertical
        // LinearLayout, because height 0 lets the weight alone decide the size.
        view.layoutParams = (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
            weight = 1f
        }?.apply {
            height = 0
        }
    }

    private fun layoutToWrapContent(view: View) {
        // Undoes layoutToMatchParent: with weight 0 and WRAP_CONTENT the view takes only its own
        // content height.
        view.layoutParams = (view.layoutParams as? LinearLayout.LayoutParams)?.apply {
            weight = 0f
        }?.apply {
            height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
    }

    private fun logInputTracking() {
        // isTyping is tri-state. The first call only moves null to false, the second logs
        // "input_text" once and sets true, and later calls do nothing. So the event fires at most
        // once per fragment instance, on the second call.
        if (isTyping == false) {
            isTyping = true
            AnalyticsTracker.logEvent(
                "ft_translate_text",
                "input_text",
            )
        }

        isTyping = isTyping ?: false
    }

    private fun logModelChooseTracking(model: ItemAIModel) {
        // Any modelId other than the two GPT models is reported as "translate_expert".
        val chooseModelParamName = when (model.modelId) {
            OpenAiModel.GPT_4O_MINI.toString() -> "gpt-4o-mini"
            OpenAiModel.GPT_4O.toString() -> "gpt-4o"
            else -> "translate_expert"
        }

        AnalyticsTracker.logEvent(
            "ft_translate_text",
            "model_translate",
            bundleOf(
                "from" to chooseModelParamName
            )
        )
    }

    private fun moveToFeedback() {
        navigateTo(R.id.action_translatorFragment_to_feedbackFragment)
    }

    private fun moveToDictionary(it: String) {
        clearDataHorizontalView()
        navigateTo(
            R.id.action_to_dictionaryFm,
            bundleOf("key_work" to it),
            anim = BaseFragment.NavAnim.Left
        )
    }

    /**
     * Static helpers that take the fragment as an explicit self and forward to its members.
     */
    companion object {
        private fun shareClick(self: TranslatorFragment, it: View) = self.handleShareClick()

        /**
         * The change callback and the click both end in handleOfflineModeChange.
         */
        private fun offlineModeChange(self: TranslatorFragment) = self.handleOfflineModeChange()

        private fun offlineModeClick(self: TranslatorFragment, it: View) = self.handleOfflineModeChange()

        private fun backClick(self: TranslatorFragment, view: View) = self.onBackPressed()

        private fun launchVoiceRecognition(self: TranslatorFragment) {
            val lang = self.viewModel.uiState.value.languageFrom.languageCode // Get language code

            val intent = try {
                Intent(ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_WEB_SEARCH)
                    putExtra(EXTRA_LANGUAGE, lang)
                }
            } catch (e: ActivityNotFoundException) {
                null // If ActivityNotFoundException occurs, intent is null
            }

            intent?.let {
                // Print a log with the exception if an error occurs while starting the activity
                it.runCatching {
                    self.resultLauncher.launch(it)
                }.onFailure {
                    com.dortalor.android.datasourceadapter.ga0.b.a.c(it)
                    val code1 = self.viewModel.uiState.value.languageFrom.code
                    val code2 = self.viewModel.uiState.value.languageTo.code
                    com.dortalor.sdk.ik_sdk.d0.a.a(
                        "ft_translate_voice",
                        Bundle().apply {
                            putString("action_type", "action")
                            putString("action_name", "input_voice_text")
                            putString("feature_target", "yes")
                            putString("status", "fail")
                            putString("input_language", code1)
                            putString("output_language", code2)
                        }
                    )
                    self.context?.let { ctx ->
                        FragmentResultBridge.showToast(
                            ctx, "No application for speech processing"
                        )
                    }
                }
            }
        }

        private fun addFavoriteClick(self: TranslatorFragment, it: View) = self.viewModel.addFavorite()
    }
}
