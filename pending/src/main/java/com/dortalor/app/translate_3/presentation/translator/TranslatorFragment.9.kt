package com.dortalor.app.translate_3.presentation.translator

import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.binding.FragmentTranslatorBinding
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import com.dortalor.android.datasourceadapter.density.DensityUtils
import com.dortalor.android.datasourceadapter.resource.ResourceUtils
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.translate2.AdsCallbackHandler
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.RemoteDataLoader
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.extension.clearFocusAndHideInput
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslatorFragment : BaseFragment<FragmentTranslatorBinding>() {

    override val trackingClassName: String = "Screen_Translator_Ads"

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var ttsManager: SpeechContract

    @Inject
    lateinit var interAd: AdSessionManager

    override fun onBackPressed() {
        shareViewModel.userBackTranslate += 1
        shareViewModel.fromHorizontalView = false
        // showRateDialog runs once the interstitial is dismissed, and it decides between the
        // rating dialog and a plain back navigation.
        CompatUtils.showInterAdForScreen(
            mIkAdManager = this.interAd,
            activity = this,
            adsId = viewModel.screenAdsID,
            showLoading = true,
            onDismiss = ::showRateDialog
        ) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View? {
        // The settings dialog is found by the same tag as the result key. It is dismissed with
        // state loss allowed, so a result arriving after state is saved does not throw.
        setFragmentResultListener(CALL_BACK_LISTENER) { requestKey, bundle ->
            val dialog = childFragmentManager.findFragmentByTag(CALL_BACK_LISTENER)
            if (dialog is TranslationSettingsDialogFragment) {
                dialog.dismissAllowingStateLoss()
            }
            val response = bundle.getParcelable<SettingStateModel>(CALL_BACK_LISTENER)
            if (response != null) {
                viewModel.saveSettingData(response)
            }
        }
        childFragmentManager.setFragmentResultListener("send_feedback_call_back", this) { _, bundle ->
            bundle.getBoolean(ApplyFeedbackFragment.FEEDBACK_POSITIVE).let { positive ->
                if (positive) {
                    // This flag is what allows the rating dialog in the very first session.
                    positiveRateClick = true
                    showRateDialog()
                } else {
                    requireContext().showToast(getString(R.string.send_feedback_success))
                    handleBackStack()
                }
            }
        }

        childFragmentManager.setFragmentResultListener("download_language_callback", this) { _, bundle ->
            val from = bundle.getInt(DialogLanguageDownloadFragment.KEY_LANGUAGE_FROM)
            val to = bundle.getInt(DialogLanguageDownloadFragment.KEY_LANGUAGE_TO)

            // Both languages of the pair download one after the other, and the change is applied
            // only when both succeed. A failure on either side leaves the current pair unchanged.
            viewModel.downloadLanguage(viewModel.uiState.value.langPairFrom.prefCode).observe(viewLifecycleOwner) { response ->
                if (response is ApiResponse.Success) {
                    viewModel.downloadLanguage(viewModel.uiState.value.langPairTo.prefCode).observe(viewLifecycleOwner) { response1 ->
                        if (response1 is ApiResponse.Success) {
                            viewModel.applyLanguageChange(from, to)
                            viewModel.languageChange()
                        }
                    }
                }
            }
        }

        childFragmentManager.setFragmentResultListener("action_click_callback", this) { _, bundle ->
            val action = bundle.getInt(DialogActionFragment.KEY_ACTION)

            if (action == DialogActionFragment.ACTION_DELETE) {
                binding.tvContentInputTranslator.setText("")
            } else if (action == DialogActionFragment.ACTION_COPY) {
                val content = binding.tvContentInputTranslator.getText() as String
                if (content.isNotNullOrEmpty()) {
                    requireContext().copyToClipboard(content)
                }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observerUiState()
        initTTs()
        startLoadWidgetAds()
        initReward()
        initButtonClick()
        initAds()
    }

    override fun onDestroyView() {
        (ttsManager as TextToSpeechManager).resetListener()
        binding.root.clearFocusAndHideInput()
        // Leaving the screen restores pan mode. onResume and onPause both set resize mode while
        // this screen is shown.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad session is released here rather than in onDestroyView, so it lasts across view
        // recreation.
        interAd.release()
    }

    override fun onStop() {
        super.onStop()
        (ttsManager as TextToSpeechManager).stopSpeaking()
    }

    fun showRateDialog() {
        val saveRatingCount = sharePreferenceProvider.preferences.getInt(
            "KEY_SAVE_RATING_COUNT_SESSION", 0
        )

        // A missing key or a failed remote read both count as enabled.
        val showRateDialog =
            runCatching { RemoteDataLoader.getRemoteData()["REMOTE_ENABLE_RATING_DIALOG"]?.getBoolean() }.getOrNull()
                ?: true

        val sessionApp = sharePreferenceProvider.preferences.getInt("KEY_SESSION_APP", 0)
        val isRated = sharePreferenceProvider.preferences.getBoolean("KEY_SAVE_POSITION_RATE", false)

        // Null or any other action gives false, so only these three entry actions can lead to the
        // rating dialog.
        val needRequest = (viewModel.actionFromBundle
            ?.let { it == "ACTION_VIEW" || it == "ACTION_VOICE" || it == "ACTION_PASTE" } == true)
        if (showRateDialog && needRequest && viewModel.enableControlRate().not()) {
            if (isRated) {
                handleBackStack()
            } else if (((sessionApp == 1 && positiveRateClick) || sessionApp > 1) && saveRatingCount < 1) {
                // The count is written before the dialog is created, so a later back press never
                // shows it again, even if the dialog is closed without rating.
                val editor: SharedPreferences.Editor = sharePreferenceProvider.preferences.edit()
                editor.putInt("KEY_SAVE_RATING_COUNT_SESSION", 1)
                editor.apply()
                RatingAppDialog.createDialog(childFragmentManager)
            } else {
                handleBackStack()
            }
        } else {
            handleBackStack()
        }
    }

    private var positiveRateClick = false

    companion object {
        private const val CALL_BACK_LISTENER = "call_back_listener"
    }

    private fun showReward(action: ActionStrategyAd) {
        // The key depends on the enum ordinal, so reordering ActionStrategyAd changes which reward
        // key is used.
        val key = when (action.ordinal) {
            1 -> "translate_gpt4_reward"
            3 -> "translate_n_time_reward"
            else -> "translate"
        }

        rewardAd.showAd(
            activity = this.activity,
            key = key,
            callback = AdsCallbackHandler(this, action)
        )
    }

    // Pads the content so it stays above the soft keyboard.
    private fun updatePaddingBottom() {
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val heightPixels = binding.layoutContent.context.resources.displayMetrics.heightPixels
        // Example: status bar 60 px, screen 2400 px, visible bottom 1500 px, and 260 dp = 780 px
        // at density 3. That gives 60 + 2400 - 1500 - 780 = 180 px of bottom padding.
        val bottomPadding = ResourceUtils.getDimensionPixelSizeByName(resources, "status_bar_height") +
                heightPixels - rect.bottom - DensityUtils.dpToPx(260.0f)
        val params = binding.layoutContent.layoutParams as? ViewGroup.MarginLayoutParams
        if (bottomPadding != 0) {
            if ((params?.bottomMargin ?: 0) != bottomPadding) {
                binding.layoutContent.setPadding(0, 0, 0, bottomPadding)
            }
        } else {
            if ((params?.bottomMargin ?: 0) != 0) {
                binding.layoutContent.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Any model dialog still attached when the screen resumes is closed.
        childFragmentManager.findFragmentByTag("SelectModelDialog").let { dialog ->
            if (dialog is SelectModelDialog) {
                dialog.dismissAllowingStateLoss()
            }
        }

        // isWidgetAdLoaded may return null, and only an explicit true reloads the ads.
        if (isWidgetAdLoaded() == true) {
            viewLifecycleOwner.lifecycleScope.launch {
                fetchRemoteData()
            }
            recallLoadAds()
        }

        AdTimingConfig.loadEnabled = true
        (activity as? MainActivity)?.setShowOpenAdWhenConfigurationChange(true)

        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // The output is redrawn only when there is text and the view model asks for it.
        if (viewModel.uiState.value.textOutput.isNotBlank() && viewModel.reUpdateOutput) {
            handleUIWhenTranslate()
        }
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

}
