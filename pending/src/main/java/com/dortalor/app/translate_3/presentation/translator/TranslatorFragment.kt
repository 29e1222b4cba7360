package com.dortalor.app.translate_3.presentation.translator

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.binding.FragmentTranslatorBinding
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.datasourceadapter.tts.SpeechCallback
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.utils.showToast
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import com.dortalor.app.translate_3.domain.model.HistoryModel
import com.dortalor.app.translate_3.domain.model.TranslateFloatingExpandModel
import com.dortalor.app.translate_3.extension.setOnDebounceClick
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel
import com.dortalor.app.translate_3.presentation.translator.widget.CustomAction
import com.dortalor.app.translate_3.presentation.translator.widget.FloatingActionButtonExpandable
import com.dortalor.app.translate_3.presentation.translator.widget.LayoutOfflineMode
import com.dortalor.app.translate_3.service.CancelUnlockFeatureWorker
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslatorFragment: Hilt_TranslatorFragment<FragmentTranslatorBinding>(FragmentTranslatorBinding::inflate) {

    val viewModel by viewModels<TranslatorViewModel>()

    private val shareViewModel by activityViewModels<TranslateViewHorizontalViewModel>()

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var ttsManager: SpeechContract

    @Inject
    lateinit var interAd: AdSessionManager

    private var adsViewBanner: IkmWidgetAdView? = null

    var adsViewNative: IkmWidgetAdView? = null

    private var customAction: CustomAction? = null

    private var isTyping: Boolean? = null

    private val rewardAd by lazy(LazyThreadSafetyMode.NONE) {
        RewardAdManager()
    }

    private val ttsSpeakListener = object : SpeechCallback {
        override fun onStart() = Unit

        override fun onFinish() {

            lifecycleScope.launch {
                delay(100)
                // The activity checks run after the delay, because it may have been destroyed or
                // begun finishing in the meantime; a null activity counts as gone, so the output
                // is left alone.
                if (!(activity?.isDestroyed ?: true) && !(activity?.isFinishing ?: true)) {
                    outputVisible(false)
                }
            }
        }
    }

    private val trackingClassName = "screen_translator"

    private var layoutOfflineMode: LayoutOfflineMode? = null

    private var lastKeyboardState = false

    private var positiveRateClick = false

    private fun actionFloatNewTranslate() = with(binding) {
        FloatingActionButtonExpandable.expand(fabNewTranslate)

        // Expand the button once the content has been scrolled to its end
        scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            val maxScrollY = layoutScrollContent.measuredHeight
            // Bottom edge of the visible window in content coordinates: scrollY 600 plus view
            // height 800 gives 1400, which reaches a 1400px-tall content and counts as the end.
            val currentScrollY = scrollY + view.height
            if (currentScrollY >= maxScrollY) {
                FloatingActionButtonExpandable.expand(fabNewTranslate)
            } else if (fabNewTranslate.expanded) {
                fabNewTranslate.expanded = false
                fabNewTranslate.refreshState()
            }
        }
        fabNewTranslate.setOnDebounceClick {
            AnalyticsTracker.log("ft_translate_text", "new_translate_button")
            // Input and AI data are reset before closing, so the cleared state is what the input
            // shows when refocused.
            viewModel.updateTextInput("")
            viewModel.updateResetDataFeatureAi()
            buttonCloseInputClick()
            layoutInput.focusInput()
        }
    }

    private fun buttonCloseInputClick() = with(binding) {
        isTyping = false
        layoutInput.setSpeakOutput(false)
        layoutInput.setDetectLanguage(false)
        outputVisible(false)
        customAction?.let { action ->
            (action.binding.groupActions as Group).post {
                action.hideActions()
            }
        }
        (ttsManager as TextToSpeechManager).stopSpeaking()
        viewModel.setReUpdateOutput(false)
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK clears and refocuses the input; any other result leaves it untouched.
            binding.layoutInput.setTextFrom("")
            binding.layoutInput.focusInput()
        }
    }

    fun cancelUnlockGptWorker() {
        // The AI feature is unlocked now; the worker below runs after hourUnlockGpt hours with
        // CANCEL_UNLOCK_GPT set, e.g. 24 gives a run a day later.
        viewModel.unlockFeatureTranslateAi()

        val data = workDataOf("CANCEL_UNLOCK_GPT" to true)

        val workerRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<CancelUnlockFeatureWorker>()
                .setInitialDelay(viewModel.hourUnlockGpt, TimeUnit.HOURS)
                .setInputData(data)
                .build()

        // requireActivity throws if the fragment is no longer attached.
        WorkManager.getInstance(requireActivity()).enqueue(workerRequest)
    }

    private fun checkPopBackStack() {
        // When opened from the crop action, go to the home screen with popUpTo instead of popping
        // back; the remote config home version picks which home destination.
        if (arguments?.getString("ACTION_SCREEN") == "ACTION_CROP_IMAGE") {
            navigateTo(
                if (remoteConfigController.getHomeScreenVersion() == "main_09_25") {
                    R.id.home2Fragment
                } else R.id.homeFragment,
                animate = BaseFragment.NavAnim.Left, popUpTo = true
            )
        } else {
            popBackStack()
        }
    }

    private fun checkValidOfflineMode(): Boolean {
        // Usable when offline mode is on or the network is connected; a null offline value counts
        // as off.
        return (viewModel.isOfflineMode().value ?: false) || networkStatusChecker.isConnected()
    }

    private fun clearDataHorizontalView() {
        shareViewModel.setFromHorizontalView(false)
    }

    private fun handleActionCrop(text: String) = with(binding) {
        Bundle().apply {
            putString("action_type", "start")
            putString("from", "camera")
            AdEventLogger.logEvent("ft_translate_text", this)
        }

        layoutInput.setTextFrom(text)
        // Text is placed in the input before the UI switches to translating and the OCR
        // translation starts.
        handleUIWhenTranslate()

        viewModel.translateFromTextOcr(text)
        // A translation is starting, so the expanded new-translate button is collapsed.
        if (fabNewTranslate.expanded) {
            fabNewTranslate.expanded = false
            fabNewTranslate.refreshState()
        }
    }

    private fun handleActionExpandFloating(data: TranslateFloatingExpandModel) {
        // Falls back to "quick_translate" when no source was recorded.
        val from = viewModel.getFromQuickTranslate() ?: "quick_translate"

        Bundle().apply {
            putString("action_type", "start")
            putString("from", from)
            AdEventLogger.logEvent("ft_translate_text", this)
        }
        binding.layoutInput.setTextFrom(data.text)
        binding.layoutSwapLanguage.setTextLanguageTo(data.languageTo.code)
    }

    private fun handleActionFavorite(it: FavoriteModel) = with(binding) {
        handleBackFromHorizontalView()

        Bundle().apply {
            putString("action_type", "start")
            putString("from", "favorite")
            AdEventLogger.logEvent("ft_translate_text", this)
        }
        layoutInput.setTextFrom(it.text)
        layoutSwapLanguage.setTextLanguageTo(it.languageTo.code)
        // Marks the restored entry as complete, as the history path does.
        viewModel.updateStatusComplete(true)
    }

    private fun handleActionHistory(it: HistoryModel) = with(binding) {
        Bundle().apply {
            putString("action_type", "start")
            putString("from", "history")
            AdEventLogger.logEvent("ft_translate_text", this)
        }
        handleBackFromHorizontalView()
        layoutInput.setTextFrom(it.text)
        layoutSwapLanguage.setTextLanguageTo(it.languageTo.code)
        viewModel.updateStatusComplete(true)
    }

    private fun handleActionPaste() {
        val clipboard = requireContext().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        // Only the first clip item is read; an empty clipboard or a non-text item yields null and
        // shows the toast.
        val item: ClipData.Item? = clipboard.primaryClip?.getItemAt(0)
        val pasteData = item?.text?.toString()
        if (pasteData == null) {
            requireContext().showToast(getString(R.string.no_text_copy))
        } else {
            binding.layoutInput.setTextFrom(pasteData)
            binding.scrollView.postDelayed({
                val scrollView = binding.scrollView
                scrollView.u(
                    0 - scrollView.scrollX,
                    binding.layoutScrollContent.measuredHeight - scrollView.scrollY,
                    false
                )
            }, 100L)
        }
    }

    companion object {
        const val DEFAULT_USER_BACK_RATE = 2
    }

}
