package com.dortalor.app.translate_3.presentation.translator

import android.os.Bundle
import android.view.View
import com.dortalor.android.datasourceadapter.ads.showInterAd
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.databinding.FragmentTranslatorBinding
import com.dortalor.android.datasourceadapter.translate2.FeatureAiState
import com.dortalor.android.datasourceadapter.translate2.ModelAiState
import com.dortalor.android.datasourceadapter.utils.getLanguageName
import com.dortalor.android.datasourceadapter.utils.shareTranslation
import com.dortalor.android.datasourceadapter.utils.showToast
import com.dortalor.app.translate_3.extension.clearFocusAndHideInput
import com.dortalor.app.translate_3.extension.hideKeyboard
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.model.OpenAiModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.dialog.SystemErrorDialog
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageOfflineDialog
import com.dortalor.app.translate_3.presentation.translator.widget.CustomAction
import com.dortalor.app.translate_3.presentation.translator.widget.TypeFeatureAi
import com.dortalor.sdk.ik_sdk.tracking.EventTracker
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TranslatorFragment : BaseFragment<FragmentTranslatorBinding>() {

    private var customAction: CustomAction? = null

    private fun handleActionPhrase(text: String) {
        binding.edtTranslator.setTextFrom(text)
        // Scroll past the input area so the result is in view
        binding.scrollView.postDelayed({
            // measuredHeight is read when the delayed runnable runs, 100 ms later.
            binding.scrollView.smoothScrollTo(0, binding.layoutInput.measuredHeight)
        }, 100L)
        customAction?.let { action ->
            action.binding.btnTranslate.performClick()
        }
    }

    private fun handleBackFromHorizontalView() {
        binding.edtTranslator.clearFocusAndHideInput()
        binding.llDetectLanguage2.apply { if (visibility != View.GONE) visibility = View.GONE }
        binding.newTranslate.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        handleUIWhenTranslate()
        // Input is restored from the shared view model, not from the current field.
        binding.edtTranslator.setTextFrom(shareViewModel.currentTextInput)
        scrollToResult()
        if (!checkValidOfflineMode()) {
            // Without a usable offline mode and connection, no translate request is flagged.
            showDialogNoInternet()
        } else {
            viewModel.setRequestTranslateByButton(true)
        }
    }

    private fun handleBackStack() {
        checkPopBackStack()
    }

    fun handleButtonTranslateClick(isCheckFlagAi: Boolean = true) {
        binding.edtTranslator.clearFocusAndHideInput()
        // The AI check runs before any UI change, so a failed check leaves the screen untouched.
        // Passing false skips it.
        if (isCheckFlagAi && !viewModel.checkHasValidAiTranslate()) {
            return
        }
        handleUIWhenTranslate()
        if (!checkValidOfflineMode()) {
            showDialogNoInternet()
            return
        }
        viewModel.setRequestTranslateByButton(true)
        AnalyticsTracker.logEvent(
            "ft_translate_text",
            "character",
            mapOf("number" to binding.edtTranslator.textInput.length.toString())
        )
        // The length is logged before this check, so a 5001-character input is still tracked as
        // "5001" before being rejected.
        if (binding.edtTranslator.textInput.length > 5000) {
            showToast(
                requireContext(),
                requireContext().getString(R.string.you_have_reached_the_character_limit)
            )
            return
        }
        viewModel.updateTextInput(binding.edtTranslator.textInput)
        viewModel.handleTranslateText("typing")
    }

    private fun handleCameraClick() {
        EventTracker.logEvent(
            "ft_translate_ocr",
            Bundle().apply {
                putString("action_type", "start")
                putString("from", "translator")
            }
        )
        // Horizontal-view data is cleared before leaving for the camera screen.
        clearDataHorizontalView()
        // Navigation happens only in the ad callback, after the interstitial flow finishes.
        showInterAd(interAd, this, "translate_camera_inter_camera") {
            navigateTo(
                R.id.action_to_ocr_graph,
                navAnim = BaseFragment.NavAnim.Left
            )
        }
    }

    private fun handleDetectLanguageClick() {
        viewModel.resetPhoneticResponse()
        binding.languageBar.resetPhonetic()
        viewModel.updateTextInput(binding.edtTranslator.textInput)
        binding.root.hideKeyboard()
        val languageDetect = viewModel.uiState.value.languageDetect
        if (languageDetect != null) {
            // When the detected language equals the target, the pair is swapped rather than
            // setting both sides to the same language.
            if (languageDetect.code == viewModel.uiState.value.languageTo.code) {
                viewModel.swapLanguage()
                return
            }
            viewModel.updateLanguageFrom(languageDetect, false, true)
            handleUIWhenTranslate()
        }
    }

    private fun handleOfflineModeChange() {
        // Only switching offline mode on can be blocked by the lock. Switching it off always
        // proceeds.
        if (!viewModel.isOfflineMode.value && viewModel.lockFeatureTranslate && !viewModel.isUnlockFeature()) {
            moveToIap()
            return
        }
        AnalyticsTracker.logEvent(
            "ft_translator_offline",
            if (!viewModel.isOfflineMode.value) "translate_offline_on" else "translate_offline_off",
            value = "yes",
            status = "success"
        )
        val listLang = viewModel.checkAndGetLanguageNotAvailable()
        // Any unavailable language aborts the switch. Names are joined with " & " into one toast,
        // and when context is null no toast is shown.
        if (listLang.isNotEmpty()) {
            val listString = listLang.map { code ->
                context?.let { getLanguageName(it, code) }
            }.joinToString(" & ")
            context?.let {
                showToast(it, getString(R.string.txt_language_not_available, listString))
            }
            return
        }
        // Pending downloads take precedence, and the mode is not switched on this path.
        if (viewModel.checkListDownloadLanguage().isNotEmpty()) {
            handleShowDownloadLanguage()
        } else {
            viewModel.switchOfflineMode(!viewModel.isOfflineMode.value)
        }
    }

    fun handleSelectModelGpt(modelAIState: ModelAiState) {
        customAction?.updateLockState(
            viewModel.isStatusLock.value,
            viewModel.isUnlockFeatureGpt(),
            modelAIState.model
        )
        binding.languageBar.updateLockState(
            viewModel.isStatusLock.value,
            viewModel.isUnlockFeatureGpt(),
            modelAIState.model
        )
        val model = modelAIState.model
        // The remaining-turn counter is hidden for the expert model and whenever the GPT feature
        // is unlocked.
        val isTranslateExpert = model.modelId == OpenAiModel.TRANSLATE_EXPERT.model
        binding.tvNumberTranslateGpt.apply {
            if (!isTranslateExpert && !viewModel.isUnlockFeatureGpt()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        viewModel.getStatusLockAndTurnRemain()
        // Used turns can exceed the free allowance, so a negative remainder is shown as 0; for
        // example, 3 free and 5 used displays "0".
        val remain = model.freeChatNumber - model.usedFreeChatNumber
        binding.tvNumberTranslateGpt.text = (if (remain >= 0) remain else 0).toString()
    }

    private fun handleShareClick() {
        AnalyticsTracker.logOptionTranslator(13)
        shareTranslation(
            requireContext(),
            viewModel.uiState.value.languageFrom.name,
            viewModel.uiState.value.textInput,
            viewModel.uiState.value.languageTo.name,
            viewModel.uiState.value.textOutput
        )
    }

    private fun handleShowDialogError() {
        if (!networkStatusChecker.isConnected()) {
            showDialogNoInternet()
        } else {
            // Retrying from the error dialog reopens the download dialog.
            SystemErrorDialog {
                handleShowDownloadLanguage()
            }.showDialog(childFragmentManager, SystemErrorDialog::class.java.name)
        }
    }

    private fun handleShowDialogRate() {
        RatingAppDialog.show(childFragmentManager)
    }

    private fun handleShowDownloadLanguage() {
        viewModel.checkListDownloadLanguage().map { it.code }.run {
            DownloadLanguageOfflineDialog.show(childFragmentManager, this)
        }
    }

    fun handleUIFeatureAi(stateFeature: FeatureAiState) {
        // The double-bang makes a set customAction a precondition: this throws if customAction is
        // null.
        val isTranslatorMode = customAction?.isTranslatorMode()!!
        binding.aiExample.apply {
            // The AI panel shows only outside translator mode and only while the output area is
            // visible.
            if (!isTranslatorMode && this@TranslatorFragment.binding.layoutOutput.visibility == View.VISIBLE) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        when (stateFeature.synonymsState) {
            StateFeatureAi.LOADING -> {
                // Selects the synonyms tab so the loading placeholders appear under the right tab.
                binding.aiExample.binding.tvTabSynonyms.performClick()
                val layoutAiExample = binding.aiExample
                layoutAiExample.typeFeature = TypeFeatureAi.SYNONYMS
                layoutAiExample.binding.layoutSynonyms.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                layoutAiExample.binding.lbTextCount.apply { if (visibility != View.GONE) visibility = View.GONE }
                layoutAiExample.binding.shimmerSynonyms.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                layoutAiExample.binding.shimmerSynonyms.startShimmer()
                layoutAiExample.binding.rvRelatedWords.apply { if (visibility != View.GONE) visibility = View.GONE }
                layoutAiExample.binding.shimmerRelatedWords.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                layoutAiExample.binding.shimmerRelatedWords.startShimmer()
                scrollToResult()
            }

            StateFeatureAi.SUCCESS -> binding.aiExample.setSynonymsLoaded(true)

            else -> binding.aiExample.setSynonymsLoaded(false)
        }
        when (stateFeature.examplesState) {
            StateFeatureAi.LOADING -> {
                val layoutAiExample = binding.aiExample
                layoutAiExample.binding.rvExamples.apply { if (visibility != View.GONE) visibility = View.GONE }
                // The divider is only needed when the synonyms block above is hidden
                if (layoutAiExample.binding.layoutSynonyms.visibility != View.VISIBLE) {
                    layoutAiExample.binding.dividerExamples.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                }
                layoutAiExample.binding.shimmerExamples.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                layoutAiExample.binding.shimmerExamples.startShimmer()
                binding.aiExample.setExamplesLoading(true)
                scrollToResult()
            }

            // A successful examples state keeps the loading flag as it is, and the content is
            // bound below.
            StateFeatureAi.SUCCESS -> Unit

            else -> binding.aiExample.setExamplesLoading(false)
        }
        // Binding runs for every state, including loading and failure.
        binding.aiExample.bindSynonyms(stateFeature.synonyms)
        binding.aiExample.bindExamples(stateFeature.examples, stateFeature.exampleKeyword)
    }

    fun handleUILockTranslate(isLock: Boolean) {
        customAction?.updateLockState(
            isLock,
            viewModel.isUnlockFeatureGpt(),
            viewModel.modelGptState.value.model
        )
        binding.languageBar.updateLockState(
            isLock,
            viewModel.isUnlockFeatureGpt(),
            viewModel.modelGptState.value.model
        )
    }

    private fun handleUIWhenTranslate() {
        customAction?.let { action ->
            action.binding.btnTranslate.apply { if (visibility != View.GONE) visibility = View.GONE }
        }
        customAction?.showActions()
        outputVisible(true)
        binding.languageBar.setOutputLanguage(viewModel.uiState.value.languageTo)
        val edtTranslator = binding.edtTranslator
        edtTranslator.binding.lbTextCount.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
        // Produces a counter such as "120/5000", where 5000 matches the limit enforced in
        // handleButtonTranslateClick.
        edtTranslator.binding.lbTextCount.text = "${edtTranslator.textInput.length}/5000"
    }

    fun handleUiHasInternet(status: Boolean) {
        customAction?.let { action ->
            val isOfflineMode = viewModel.isOfflineMode.value
            // Copy is dimmed only when offline mode is on and there is no connection.
            action.binding.tvCopy.alpha = if (!status && isOfflineMode) 0.3f else 1.0f
        }
    }

}
