package com.dortalor.app.translate_3.presentation.translator

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.ads.checkBannerCollapseConfig
import com.dortalor.android.datasourceadapter.contextutils.copyToClipboard
import com.dortalor.android.datasourceadapter.contextutils.showToast
import com.dortalor.android.datasourceadapter.databinding.FragmentTranslatorBinding
import com.dortalor.android.datasourceadapter.fragmentutils.isKeyboardVisible
import com.dortalor.android.datasourceadapter.fragmentutils.safeRun
import com.dortalor.android.datasourceadapter.toast.makeCopiedToast
import com.dortalor.android.datasourceadapter.tracking.TrackingHelper
import com.dortalor.android.datasourceadapter.translator.TranslatorUiState
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.model.ai.FeatureAiModel
import com.dortalor.app.translate_3.extension.hideKeyboard
import com.dortalor.app.translate_3.extension.keyboardVisibilityFlow
import com.dortalor.app.translate_3.extension.safeShow
import com.dortalor.app.translate_3.extension.showKeyboard
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.dialog.NoInternetBottomSheet
import com.dortalor.app.translate_3.presentation.translator.widget.CustomAction
import com.dortalor.app.translate_3.presentation.translator.widget.LayoutOfflineMode
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.presentation.widget.LimitNumberGptDialog
import com.dortalor.app.translate_3.presentation.widget.RewardDialog
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslatorFragment : BaseFragment<FragmentTranslatorBinding>() {
    companion object

    private var customAction: CustomAction? = null
    private var layoutOfflineMode: LayoutOfflineMode? = null

    private fun setupViews(): Unit = binding.run {
        customAction = CustomAction(requireContext()).also { it.initView(requireContext()) }
        layoutOfflineMode = LayoutOfflineMode(requireContext()).also { it.initView(requireContext()) }

        // customAction is a fresh instance on every setupViews, so any earlier footer view is
        // cleared before it is added.
        flFooterActions.removeAllViews()
        flFooterActions.addView(customAction, ViewGroup.LayoutParams(-1, -2))
        flTranslateOffline.addView(layoutOfflineMode, ViewGroup.LayoutParams(-1, -2))

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with the new view.
        root.keyboardVisibilityFlow().onEach {
            updatePaddingBottom()
            onKeyboardVisibilityChanged(isKeyboardVisible())
            checkBannerCollapseConfig()
            handleVisibleBannerAds(isKeyboardVisible())

            // A visible keyboard means the user is editing, so the translation is marked as not
            // complete.
            if (isKeyboardVisible()) {
                viewModel.updateStatusComplete(false)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        layoutInputText.setOnTouchListener { v, _ ->
            v.showKeyboard()
            // Returning false lets the touch continue to the normal view handling after the
            // keyboard is requested.
            false
        }

        // The rate dialog is requested once the back-translate count reaches 2.
        if(shareViewModel.getUserBackTranslate()>= 2){
            viewModel.handleShowDialogRate()
        }

        etInputText.setOnFocusChangeListener { _, isFocus ->
            if(isFocus){
                viewModel.resetPhoneticResponse()
                setupOutputLayout.handleResetState()
                IKUtils.closeOldCollapse()
                etInputText.layoutToMatchParent()
                if(cardOutput.visibility != View.GONE){
                    cardOutput.visibility = View.GONE
                }
                // A view can have only one parent, and addView throws if it is still attached.
                // Detaching everything first lets the same layoutOfflineMode be re-added each time
                // focus returns.
                flTranslateOffline.removeAllViews()
                flTranslateOffline.addView(layoutOfflineMode, ViewGroup.LayoutParams(-1, -2))

                if(flTranslateOffline.visibility != View.VISIBLE){
                    flTranslateOffline.visibility = View.VISIBLE
                }

                floatExpandableNewTranslate.collapse()
            }
        }

        setupInputLayout()
        setupOutputLayout()
        actionFloatNewTranslate()

        layoutFeatureAi.onItemClick = { setupViewsFeature(it) }

        // Lift the bottom bar above the keyboard and move the footer actions above the bar.
        ViewCompat.setOnApplyWindowInsetsListener(flBottomBar) { view, insets ->
            val insetKeyboardShow = insets.isVisible(WindowInsetsCompat.Type.ime())

            val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBarsHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Lift the bar by the part of the keyboard that overlaps the system bars: keyboard
            // 900px with a 120px nav bar gives -780. coerceAtLeast(0) means the bar is never
            // pushed downward when the keyboard inset is smaller than the bars.
            val translationY = if (insetKeyboardShow) {
                -(keyboardHeight - systemBarsHeight).coerceAtLeast(0).toFloat()
            } else {
                0f
            }

            view.translationY = translationY

            // While the keyboard shows, the footer moves up by the bar's full height so it sits on
            // top of the lifted bar. This uses the bar's height at the time the insets arrive.
            flFooterActions.translationY =
                if (insetKeyboardShow) -flBottomBar.height.toFloat()
                else 0f

            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
    }

    private fun setupOutputLayout(): Unit = binding.setupOutputLayout.run {
        setOnOpenTranslateClick {
            shareViewModel.setCurrentTextOutput(textOutput)
            // The input layout is reached through the fragment's binding because this block runs
            // with the output layout as receiver.
            shareViewModel.setCurrentTextInput(this@TranslatorFragment.binding.setupInputLayout.textInput)
            shareViewModel.setCurrentLanguageCode(viewModel.uiState.value.languageTo.code)
            navigateTo(R.id.action_translatorFragment_to_fragmentTranslateViewHorizontal)
        }

        setOnSpeakClick { text ->
            TrackingHelper.logEvent("ft_translate_text", "speak", bundleOf("from" to "speak_to"))
            this@TranslatorFragment.binding.setupInputLayout.hideKeyboardShort()
            ttsManager.speak(text, viewModel.uiState.value.languageTo.code, "LANGUAGE_TO")
        }

        setOnClickCopy {
            copyToClipboard(requireContext(), it)
            makeCopiedToast(requireContext()).show()
        }

        setOnDictionaryClick {
            moveToDictionary(it)
        }
    }

    private fun setupSwapLanguageLayout(uiState: TranslatorUiState) = binding.setupSwapLanguageLayout.run {
        setBackground(
            R.drawable.bg_ripple_round_12_blue,
            R.drawable.state_switch_language_blue,
            true
        )

        setLanguageFrom(uiState.languageFrom.code)
        setLanguageTo(uiState.languageTo.code)

        setOnLanguageFromClickListener(::moveToSelectLanguageFrom)
        setOnLanguageToClickListener(::moveToSelectLanguageTo)
        setOnSwapClickListener(::swapLanguage)
    }

    private fun moveToSelectLanguageFrom() {
        safeRun {
            val uiState = viewModel.uiState.value
            moveToSelectLanguage(
                true,
                uiState.languageFrom,
                true,
                TranslateFeature.FROM
            )
        }
    }

    private fun moveToSelectLanguageTo() {
        safeRun {
            val uiState = viewModel.uiState.value
            moveToSelectLanguage(
                false,
                uiState.languageTo,
                false,
                TranslateFeature.TO
            )
        }
    }

    private fun swapLanguage() {
        viewModel.resetPhoneticResponse()
        binding.setupOutputLayout.handleResetState()
        val uiState = viewModel.uiState.value
        // An auto-detect source cannot become a target language. The swap is refused, logged as
        // "fail", and nothing changes.
        if (LanguageModel.isAutoDetect(uiState.languageFrom)) {
            sendSwitchLanguageTracking("fail")

            requireContext().showToast(getString(R.string.txt_des_error_swap_language))
            return
        }

        sendSwitchLanguageTracking("success")
        viewModel.swapLanguage()
    }

    private fun showDialogNoInternet() {
        NoInternetBottomSheet().safeShow(childFragmentManager, NoInternetBottomSheet::class.java.name)
    }

    private fun showDialogRewardStrategy(actionStrategyAd: ActionStrategyAd) {
        StrategyAdsRewardDialog.show(childFragmentManager, actionStrategyAd).setOnClickWatchAds {
            showReward(actionStrategyAd)
        }
    }

    private fun showButtonTranslate() {
        // Input made only of whitespace counts as empty.
        val isLength = binding.setupInputLayout.textInput.trim().isNotEmpty()
        // The translate button shows only while there is input and the output card is not visible.
        val isShowButton = isLength && (binding.cardOutput.visibility != View.VISIBLE)

        customAction?.run {
            val btnTranslate = binding.btnTranslate

            if (isShowButton) {
                if (btnTranslate.visibility != View.VISIBLE) {
                    btnTranslate.visibility = View.VISIBLE
                }
            } else if (btnTranslate.visibility != View.GONE) {
                btnTranslate.visibility = View.GONE
            }
        }

        // The footer actions are collapsed whenever the button state is refreshed.
        if (customAction?.isExpanded() == true) {
            customAction?.collapse()
        }
    }

    private fun setupViewsFeature(it: FeatureAiModel)  {
        viewModel.resetPhoneticResponse()
        binding.setupOutputLayout.handleResetState()

        binding.setupOutputLayout.setTextLanguageTo(it.translated)
        binding.setupInputLayout.setTextFrom(it.sourceText)
        // The view model gets the source text as well as the view, so its state matches what is
        // shown before the result is marked complete.
        viewModel.updateTextInput(it.sourceText)

        lifecycleScope.launch {
            viewModel.updateStatusComplete(true)
        }
    }

    private fun showDialogChooseModel() {
        binding.root.hideKeyboard()
        SelectModelDialog.show(
            childFragmentManager,
            viewModel.modelGptState.value.currentModel
        ).setOnSelectModel { model ->
            logModelChooseTracking(model)
            viewModel.updateModelGpt(model)
            viewModel.saveCurrentModel(model)
        }
    }

    private fun showDialogReward() {
        // updateModelDefault runs before the dialog appears. Earning the reward re-applies the
        // current model and retries the translation.
        viewModel.updateModelDefault()
        val dialog = RewardDialog()
        dialog.safeShow(childFragmentManager, "reward_ads_dialog")
        // The callbacks are set on the same instance right after safeShow.
        dialog.apply {
            onClickGetPremium = { moveToIap() }
            onClickWatchAds = { showReward(ActionStrategyAd.N_A) }
            onAdRewardEarnedAd = {
                viewModel.updateModelGpt(viewModel.modelGptState.value.currentModel)
                handleButtonTranslateClick()
            }
        }
    }

    private fun showDialogLimitTranslateGPT() {
        val freeChatNumber = viewModel.modelGptState.value.currentModel.freeChatNumber
        val dialog = LimitNumberGptDialog()
        // The limit dialog gets the current model's free chat count through its arguments.
        dialog.arguments = bundleOf("key_number_translate" to freeChatNumber)
        dialog.safeShow(childFragmentManager, "limit_number_gpt_dialog")
    }

    private fun showDialogLockAITranslate() {
        // The tag matches the one used in showDialogReward, so a second reward dialog is not
        // stacked on an open one.
        if (childFragmentManager.findFragmentByTag("reward_ads_dialog") == null) {
            showDialogReward()
        }
    }
}
