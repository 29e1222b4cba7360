package com.dortalor.app.translate_3.presentation.translator

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.ads.AdsManager
import com.dortalor.android.datasourceadapter.binding.TranslatorBinding
import com.dortalor.android.datasourceadapter.config.RemoteConfig
import com.dortalor.android.datasourceadapter.translate2.ChooseModelEvent
import com.dortalor.android.datasourceadapter.translate2.CropTextInputEvent
import com.dortalor.android.datasourceadapter.translate2.ErrorEvent
import com.dortalor.android.datasourceadapter.translate2.ExpandInputEvent
import com.dortalor.android.datasourceadapter.translate2.FavoriteInputEvent
import com.dortalor.android.datasourceadapter.translate2.HistoryInputEvent
import com.dortalor.android.datasourceadapter.translate2.NotSupportEvent
import com.dortalor.android.datasourceadapter.translate2.PasteEvent
import com.dortalor.android.datasourceadapter.translate2.PhoneticAndOtherUiState
import com.dortalor.android.datasourceadapter.translate2.PhoneticRequestEvent
import com.dortalor.android.datasourceadapter.translate2.PhraseInputEvent
import com.dortalor.android.datasourceadapter.translate2.RateDialogEvent
import com.dortalor.android.datasourceadapter.translate2.RecordEvent
import com.dortalor.android.datasourceadapter.translate2.ReloadTask
import com.dortalor.android.datasourceadapter.translate2.ShowRewardEvent
import com.dortalor.android.datasourceadapter.translate2.SpeakOutputEvent
import com.dortalor.android.datasourceadapter.translate2.TranslateSuccessEvent
import com.dortalor.android.datasourceadapter.translate2.TranslatorEvent
import com.dortalor.android.datasourceadapter.tts.SpeechContract
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.android.datasourceadapter.util.showToast
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.presentation.dialog.NotSupportLanguageBottomSheet
import com.dortalor.app.translate_3.presentation.translator.widget.CustomAction
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class TranslatorFragment : Hilt_TranslatorFragment<TranslatorBinding>() {

    @Inject
    lateinit var ttsManager: SpeechContract

    private var customAction: CustomAction? = null

    private var lastKeyboardState: Boolean = false
    private fun onKeyboardVisibilityChanged(changeStatus: Boolean) {
        // Repeated reports of the same state are dropped. The state starts as false, so an initial
        // "hidden" report does nothing until the keyboard has been shown once.
        if (changeStatus == lastKeyboardState) return
        if (changeStatus) {
            onKeyboardOn()
        } else {
            onKeyboardOff()
        }
        // Recorded only after the handler runs, so a handler never sees the new state as already
        // applied.
        lastKeyboardState = changeStatus
    }

    private fun onKeyboardOn() = with(binding) {
        flTranslateContent.removeAllViews()
        if (divider3.visibility != View.INVISIBLE) {
            divider3.visibility = View.INVISIBLE
        }
        if (newTranslate.visibility != View.GONE) {
            newTranslate.visibility = View.GONE
        }
        if (flOfflineMode.visibility != View.INVISIBLE) {
            flOfflineMode.visibility = View.INVISIBLE
        }
        flOfflineMode.removeAllViews()
        if (flActionBottom.visibility != View.VISIBLE) {
            flActionBottom.visibility = View.VISIBLE
        }
        // The action group is refreshed only while the translate button is showing.
        if (customAction?.isTranslateButtonVisible() == true) {
            customAction?.postActionGroupUpdate()
        }
    }

    private fun outputVisible(isVisible: Boolean) = with(binding) {
        // The character counter is hidden whether the output is being shown or hidden.
        val lbTextCount = binding.editTextTranslator.binding.lbTextCount
        if (lbTextCount.visibility != View.GONE) {
            lbTextCount.visibility = View.GONE
        }
        if (isVisible) {
            if (cardOutput.visibility != View.VISIBLE) cardOutput.visibility = View.VISIBLE
        } else if (cardOutput.visibility != View.GONE) {
            cardOutput.visibility = View.GONE
        }
        if (isVisible) {
            if (csCompleteTranslate.visibility != View.VISIBLE) csCompleteTranslate.visibility = View.VISIBLE
        } else if (csCompleteTranslate.visibility != View.GONE) {
            csCompleteTranslate.visibility = View.GONE
        }
        if (isVisible) {
            if (divider5.visibility != View.VISIBLE) divider5.visibility = View.VISIBLE
        } else if (divider5.visibility != View.GONE) {
            divider5.visibility = View.GONE
        }
        if (isVisible) {
            if (divider4.visibility != View.VISIBLE) divider4.visibility = View.VISIBLE
        } else if (divider4.visibility != View.GONE) {
            divider4.visibility = View.GONE
        }
        if (isVisible) {
            if (viewOfflineTranslate2.visibility != View.VISIBLE) viewOfflineTranslate2.visibility = View.VISIBLE
        } else if (viewOfflineTranslate2.visibility != View.GONE) {
            viewOfflineTranslate2.visibility = View.GONE
        }
        if (isVisible) {
            if (divider2.visibility != View.VISIBLE) divider2.visibility = View.VISIBLE
        } else if (divider2.visibility != View.GONE) {
            divider2.visibility = View.GONE
        }
        if (isVisible) {
            if (newTranslate.visibility != View.VISIBLE) newTranslate.visibility = View.VISIBLE
        } else if (newTranslate.visibility != View.GONE) {
            newTranslate.visibility = View.GONE
        }
        if (isVisible) {
            if (btFavorite.visibility != View.VISIBLE) btFavorite.visibility = View.VISIBLE
        } else if (btFavorite.visibility != View.GONE) {
            btFavorite.visibility = View.GONE
        }
        if (isVisible) {
            if (btShare.visibility != View.VISIBLE) btShare.visibility = View.VISIBLE
        } else if (btShare.visibility != View.GONE) {
            btShare.visibility = View.GONE
        }
        // Speak-output availability follows the same visibility flag as the output widgets.
        binding.editTextTranslator.setSpeakOutput(isVisible)
    }

    fun renderEventChannel(event: TranslatorEvent) {
        when (event) {
            is RecordEvent -> {
                launchAudioRecord()
            }
            is PasteEvent -> {
                handleActionPaste()
            }
            is FavoriteInputEvent -> {
                handleActionFavorite(event.model)
            }
            is HistoryInputEvent -> {
                handleActionHistory(event.model)
            }
            is CropTextInputEvent -> {
                handleActionCrop(event.text)
            }
            is ErrorEvent -> {
                // SSL handshake failures and HTTP 401 responses both get the date-related message;
                // every other error falls back to the generic toast.
                val isExceptionDate = (event.error is SSLHandshakeException || (event.error as? HttpException)?.code() == 401)
                if (isExceptionDate) {
                    requireContext().showToast(getString(R.string.txt_exception_date))
                } else {
                    requireContext().showToast(getString(R.string.something_wrong))
                }
            }
            is NotSupportEvent -> {
                // The flag selects which side the bottom sheet's action reopens the language
                // picker for: source when true, target when false.
                val lang = if (event.isSourceNotSupport) {
                    viewModel.uiState.value.languageFrom
                } else {
                    viewModel.uiState.value.languageTo
                }
                val fragmentManager = childFragmentManager

                NotSupportLanguageBottomSheet {
                    moveToSelectLanguage(event.isSourceNotSupport, lang, false)
                }.showDialog(fragmentManager, NotSupportLanguageBottomSheet::class.java.name)
            }
            is ExpandInputEvent -> {
                handleActionExpandFloating(event.model)
            }
            is ChooseModelEvent -> {
                showDialogChooseModel()
            }
            is ShowRewardEvent -> {
                // Reward-ad loading runs asynchronously and is not awaited, so the branch below
                // runs at once on the current ready state. It is tied to the view lifecycle and is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    if (!AdsManager.isRewardAdReadyAsync()) {
                        rewardAd.loadAd("translate", null)
                    }
                }
                // Users with ads removed go straight to IAP. Otherwise the remote config decides:
                // showReward wins over showIap, and with both off nothing opens.
                if (viewModel.isRemoveAds()) {
                    moveToIap()
                } else {
                    if (RemoteConfig.lockIapConfig.showReward) {
                        showDialogLockAITranslate()
                    } else {
                        if (RemoteConfig.lockIapConfig.showIap) {
                            moveToIap()
                        }
                    }
                }
            }
            is SpeakOutputEvent -> {
                (ttsManager as TextToSpeechManager).speak(
                    event.textOutput, viewModel.uiState.value.languageTo.code, "LANGUAGE_TO"
                )
            }
            is TranslateSuccessEvent -> {
                shareViewModel.userTranslateSuccess += 1
                // The counter lives on shareViewModel and only ever grows, so this equality
                // matches once for that view model's lifetime: the rate prompt is requested on the
                // second successful translation and not again.
                if (shareViewModel.userTranslateSuccess == 2) {
                    viewModel.handleShowDialogRate()
                }
            }
            is RateDialogEvent -> {
                handleShowDialogRate()
            }
            is PhraseInputEvent -> {
                handleActionPhrase(event.text)
            }
            is ReloadTask -> {
                showDialogRewardStrategy(ActionStrategyAd.UNLOCK_GPT)
            }
            is PhoneticRequestEvent -> {
                // Languages and texts are read from the current UI state at the moment of the
                // request.
                val from = viewModel.uiState.value.languageFrom.code
                val to = viewModel.uiState.value.languageTo.code
                viewModel.getPhoneticAndOther(
                    from, viewModel.uiState.value.textInput, viewModel.uiState.value.textOutput, to
                )
            }
        }
    }

    /**
     * Renders the pronunciation, meaning and alternative-translation area. Language swapping is
     * disabled while the request is loading.
     */
    fun renderPhoneticAndOtherUI(uiState: PhoneticAndOtherUiState) = with(binding) {
        val isLoading = uiState.isLoading


        binding.swapLanguageLayout.binding.icon.isEnabled = !isLoading
        if (!isLoading) binding.swapLanguageLayout.binding.icon.setImageResource(R.drawable.ic_switch_language)
        else binding.swapLanguageLayout.binding.icon.setImageResource(R.drawable.ic_switch_language_disable)

        editTextTranslator.setStatusDetectLanguage(uiState.isLoading)

        val response = uiState.phoneticAndOtherResponse

        // Shimmers are made visible and started only if not already running, so repeated loading
        // states don't restart them.
        if (uiState.isLoading) {
            csCompleteTranslate.showDetails()

            if (binding.csCompleteTranslate.binding.shimmerMeaning.visibility != View.VISIBLE) {
                binding.csCompleteTranslate.binding.shimmerMeaning.visibility = View.VISIBLE
            }
            if (binding.csCompleteTranslate.binding.shimmerPronunciation.visibility != View.VISIBLE) {
                binding.csCompleteTranslate.binding.shimmerPronunciation.visibility = View.VISIBLE
            }

            if (!binding.csCompleteTranslate.binding.shimmerPronunciation.isShimmerStarted) {
                binding.csCompleteTranslate.binding.shimmerPronunciation.startShimmer()
            }
            if (!binding.csCompleteTranslate.binding.shimmerMeaning.isShimmerStarted) {
                binding.csCompleteTranslate.binding.shimmerMeaning.startShimmer()
            }
        } else {
            binding.csCompleteTranslate.hideDetails()
            binding.csCompleteTranslate.hideAlternative()
            binding.csCompleteTranslate.hideDetailShimmers()
            // Once loading ends with no response, the details stay hidden and nothing below runs.
            // While loading, a null response does continue, and everything below tolerates that.
            response ?: return@with
            binding.csCompleteTranslate.showDetails()
        }

        val hasAlternativeTranslate = !response?.otherTranslateText.isNullOrEmpty()
        if (hasAlternativeTranslate) {
            binding.csCompleteTranslate.showAlternative()
        } else {
            binding.csCompleteTranslate.hideAlternative()
        }
        binding.csCompleteTranslate.showAlternative()
        val isShowAlternative = uiState.isShowAlternative
        // Shows the main output, or the alternative text when toggled, falling back to an empty
        // string when there is no alternative.
        binding.csCompleteTranslate.showTranslation(
            if (!isShowAlternative) viewModel.uiState.value.textOutput else response?.otherTranslateText
                ?: "", viewModel.uiState.value.languageTo.code
        )

        // The label and icon are skipped when the fragment has no context, for example after it is
        // detached.
        context?.let {
            val text = if (!isShowAlternative) it.getString(R.string.show_alternative) else it.getString(
                R.string.show_previous
            )
            val icon = if (!isShowAlternative) R.drawable.ic_alternative else R.drawable.ic_previous
            binding.csCompleteTranslate.binding.alternativeText.text = text
            binding.csCompleteTranslate.binding.alternativeIcon.setImageResource(icon)
        }


        // The pronunciation and meaning shown follow the same toggle: "current" values pair with
        // the main output and "other" values with the alternative.
        if (response != null) {
            if (!isShowAlternative) {
                handlePronunciationAndMeaning(
                    this@TranslatorFragment,
                    response.pronunciation?.currentPronunciation,
                    response.usageMeaning?.currentMeaning
                )
            } else {
                handlePronunciationAndMeaning(
                    this@TranslatorFragment,
                    response.pronunciation?.otherPronunciation,
                    response.usageMeaning?.otherMeaning
                )
            }

        }
    }
}
