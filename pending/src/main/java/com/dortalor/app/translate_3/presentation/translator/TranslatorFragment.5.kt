package com.dortalor.app.translate_3.presentation.translator

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dortalor.android.datasourceadapter.assetpacks.DelegatingCallback
import com.dortalor.android.datasourceadapter.binding.TranslatorBinding
import com.dortalor.android.datasourceadapter.translate2.TranslatorStateCollector
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.dortalor.app.translate_3.presentation.translator.widget.CustomAction
import com.dortalor.app.translate_3.presentation.translator.widget.LayoutOfflineMode
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TranslatorFragment : BaseBindingFragment<TranslatorBinding>() {

    companion object {
        private const val DATA_SCREEN = "DATA_SCREEN"
        private const val ACTION_WATCH_REWARD = "ACTION_WATCH_REWARD"
        private const val ACTION_GET_PREMIUM = "ACTION_GET_PREMIUM"
    }

    // Each view-model flow is collected by the shared collector, selected by its index.
    private fun observerUiState() {
        launchAndRepeatStarted(
            {
                viewModel.uiState.collect(TranslatorStateCollector(this, 0))
            },
            {
                viewModel.eventFlow.collect(TranslatorStateCollector(this, 1))
            },
            {
                viewModel.modelGptState.collect(TranslatorStateCollector(this, 2))
            },
            {
                viewModel.isStatusLock.collect(TranslatorStateCollector(this, 3))
            },
            {
                viewModel.dataFeature.collect(TranslatorStateCollector(this, 4))
            },
            {
                viewModel.isOfflineMode.collect(TranslatorStateCollector(this, 5))
            },
            {
                viewModel.isHasInternet.collect(TranslatorStateCollector(this, 6))
            },
            {
                viewModel.phoneticAndOtherUiState.collect(TranslatorStateCollector(this, 7))
            }
        )
    }


    var adsViewNative: IkmWidgetAdView? = null

    private fun onKeyboardOff() {
        // A view can only have one parent, so the container is emptied before the ad view is
        // re-added; this keeps a repeat call from adding it twice.
        binding.adsContainer.removeAllViews()
        adsViewNative?.let {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the ad.
            binding.adsContainer.addView(it, LinearLayout.LayoutParams(-1, -2))
        }

        // The callback is attached only when the ad has already loaded.
        if (adsViewNative?.isAdLoaded == true) {
            adsViewNative?.e(DelegatingCallback(this, 5))
        }


        if (binding.keyboardOffView.visibility != View.VISIBLE) {
            binding.keyboardOffView.visibility = View.VISIBLE
        }

        // Result actions stay hidden while the translate button shows or there is no visible
        // result.
        if ((customAction?.isTranslateButtonVisible()!! || binding.resultView.visibility != View.VISIBLE)) {
            if (binding.resultActionView.visibility != View.GONE) {
                binding.resultActionView.visibility = View.GONE
            }
        } else {
            if (binding.resultActionView.visibility != View.VISIBLE) {
                binding.resultActionView.visibility = View.VISIBLE
            }
        }

        if (binding.offlineModeContainer.visibility != View.VISIBLE) {
            binding.offlineModeContainer.visibility = View.VISIBLE
        }
        // Cleared first for the same single-parent reason as the ad container.
        binding.offlineModeContainer.removeAllViews()
        binding.offlineModeContainer.addView(layoutOfflineMode, ViewGroup.LayoutParams(-1, -2))

        if (customAction?.isTranslateButtonVisible()!!) {
            customAction?.postActionGroupUpdate()
        }
    }

    private fun onBackPressedAction() {
        if (viewModel.checkShowInterTranslateAd()) {
            viewModel.setShowInterAdSuccess()
        }
        checkPopBackStack()
    }

    private var layoutOfflineMode: LayoutOfflineMode? = null
    private var customAction: CustomAction? = null

    private fun onBackScreenResume(requestKey: String, result: Bundle) {
        viewModel.setTranslateWhenBackScreen(true)
        viewModel.initLanguage()
        viewModel.updateResetDataFeatureAi()

    }

    private fun onFeedbackResult(requestKey: String, bundle: Bundle) {
        moveToFeedback()
    }

    private fun onDownloadResult(key: String, bundle: Bundle) {
        // API 33 added a typed getParcelable; older releases use the untyped call plus a safe
        // cast. A missing or differently typed value gives null and falls through to the no-op
        // branch.
        val downloadLanguageState = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("download_result", DownloadLanguageState::class.java)
        } else {
            bundle.getParcelable<Parcelable>("download_result") as? DownloadLanguageState
        }
        when (downloadLanguageState) {
            DownloadLanguageState.FAILED -> {
                handleShowDialogError()
            }

            DownloadLanguageState.SUCCEEDED -> {
                viewModel.fetchListDownloadedLanguage()
                // Success flips offline mode relative to its current value, so the same result
                // applied twice would switch it back.
                viewModel.switchOfflineMode(!viewModel.isOfflineMode.value)
            }

            else -> {
            }
        }
    }

    private fun onDataScreenResult(requestKey: String, bundle: Bundle) {
        // A missing or unrecognised action is ignored.
        when (bundle.getString(DATA_SCREEN)) {
            ACTION_WATCH_REWARD -> {
                showReward(ActionStrategyAd.PLUS_NUM_TRANSLATION)
            }

            ACTION_GET_PREMIUM -> {
                moveToIap()
            }
        }
    }
}
