/*
 * Shows an image in a crop view, lets the user pick the source and target languages, and hands the
 * cropped bitmap to the view model for text recognition. setupViews wires the language bar, the
 * crop listener and the back and save buttons. observerViewModel collects uiState, which redraws
 * the language codes, and eventFlow, which loads the image, shows errors or, on success, runs an
 * interstitial ad step and then opens the capture screen with the recognized text. Back presses,
 * the back icon and the discard dialog all lead to the same exit to the camera preview.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.cropimage.CropImageBackCallback
import com.dortalor.android.datasourceadapter.cropimage.CropImageError
import com.dortalor.android.datasourceadapter.cropimage.CropImageResult
import com.dortalor.android.datasourceadapter.cropimage.CropImageSuccess
import com.dortalor.android.datasourceadapter.cropimage.CropUiState
import com.dortalor.android.datasourceadapter.cropimage.ImageRaw
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.app.translate_3.databinding.FragmentCropImageTranslatorBinding
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CropImageTranslatorFragment :
    Hilt_CropImageTranslatorFragment<FragmentCropImageTranslatorBinding>(FragmentCropImageTranslatorBinding::inflate) {

    override val trackingClassName = "screen_crop_image"
    private val viewModel: CropImageViewModel by viewModels()

    @Inject
    lateinit var interAd: AdSessionManager
    /**
     * Created once per fragment instance. It is registered again for each view in onViewCreated
     * and removed in onDestroy.
     */
    private val pressedCallback = CropImageBackCallback(this)

    /**
     * Stays true until the first crop-window change, so logCropTracking skips that first callback.
     * For example, three window changes log two "crop_image" events.
     */
    private var isInitCrop = true

    private fun setupViews() {
        viewModel.updateLanguageSelected()

        binding.swapLanguageLayout.apply {
            val colorBackground = ContextCompat.getColor(requireContext(), R.color.dark_charcoal)
            val colorText = ContextCompat.getColor(requireContext(), R.color.white)
            // Inside apply, this.binding is the swap layout's own binding, not the fragment's
            // binding.
            this.binding.root.backgroundTintList = ColorStateList.valueOf(colorBackground)
            this.binding.subtitleText.setTextColor(colorText)
            this.binding.titleText.setTextColor(colorText)
        }
        binding.swapLanguageLayout.applyStyle(
            R.drawable.bg_ripple_round_12_trans,
            R.drawable.ic_switch_language_trans,
            true
        )
        binding.swapLanguageLayout.apply {
            setOnLanguageFromClickListener {
                // The language is read from uiState when the click happens, so the selection
                // screen gets the language currently shown.
                moveToSelectLanguage(true, viewModel.uiState.value.languageFrom, TranslateFeature.FROM)
            }
            setOnLanguageToClickListener {
                moveToSelectLanguage(false, viewModel.uiState.value.languageTo, TranslateFeature.TO)
            }
            setOnSwapClickListener {
                val currLanguageFrom = viewModel.uiState.value.languageFrom
                // When the source is the detect-language entry, no swap is done and only a message
                // is shown. The target language is not checked.
                if (LanguageModels.isDetectLanguage(currLanguageFrom)) {
                    FragmentResultBridge.showMessage(
                        requireContext(),
                        getString(R.string.txt_des_error_swap_language)
                    )
                } else {
                    viewModel.swapLanguage()
                }
            }
        }
        binding.cropImageView.setOnCropWindowChangedListener {
            logCropTracking()
        }
        binding.imgBack.setClickAction { showDialogDiscard() }

        binding.btnSave.setClickAction {
            // getCroppedImage can return null. In that case only a "fail" event is logged, and the
            // user sees nothing.
            val bitmap = binding.cropImageView.getCroppedImage()
            if (bitmap != null) {
                AnalyticsTracker.logEvent(
                    AnalyticsTracker.instance,
                    "ft_translate_ocr",
                    "translate_click",
                    null,
                    "yes",
                    "success",
                    0
                )
                // Nothing navigates here. The screen moves on only when eventFlow delivers
                // CropImageSuccess, which handleEvent handles.
                viewModel.cacheBitmapAndIdentifyText(bitmap)
            } else {
                AnalyticsTracker.logEvent(
                    AnalyticsTracker.instance,
                    "ft_translate_ocr",
                    "translate_click",
                    null,
                    "yes",
                    "fail",
                    0
                )
            }
        }
    }

    fun logCropTracking() {
        if (isInitCrop.not()) {
            AnalyticsTracker.logEvent(
                AnalyticsTracker.instance,
                "ft_translate_ocr",
                "crop_image",
                null,
                "no",
                "",
                0
            )
        }
        isInitCrop = false
    }

    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        feature: TranslateFeature = TranslateFeature.TO
    ) {
        // Detect-language support is always requested. The callers pass the feature explicitly, so
        // the TO default goes unused in this file.
        navigateTo(
            R.id.action_cropFm_to_downloadLanguageFm,
            mapOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature.value
            ),
            navAnim = BaseFragment.NavAnim.Up
        )
    }

    private fun observerViewModel() {
        launchAndRepeatStarted({
            // Each state emission only refreshes the language codes. The image itself arrives
            // separately as an ImageRaw event.
            viewModel.uiState.collect { uiState ->
                renderUiState(uiState)
            }
        }, {
            viewModel.eventFlow.collect {
                handleEvent(it)
            }
        })
    }

    fun handleEvent(event: CropImageResult) {
        when (event) {
            is CropImageError -> {
                FragmentResultBridge.showMessage(requireActivity(), getString(R.string.something_wrong))
            }

            is ImageRaw -> {
                binding.cropImageView.setImageBitmap(event.bitmap)
            }

            is CropImageSuccess -> {
                // Navigation runs in the ad callback, so it waits for the ad step to finish.
                // Popping up to this fragment with inclusive true takes the crop screen off the
                // back stack, so Back from the capture screen does not return here.
                CompatUtils.showInterAd(
                    interAd,
                    this,
                    "crop_done_inter_result"
                ) {
                    navigateTo(
                        R.id.action_cropImageTranslatorFragment_to_captureImageFragment,
                        bundleOf(
                            "ACTION_TEXT_CROP" to event.text,
                            "ACTION_CHECK_GALLERY" to viewModel.actionFromGallery,
                            "image_orientation_rotate" to viewModel.mAngleImage
                        ),
                        popUpTo = R.id.cropImageTranslatorFragment,
                        inclusive = true
                    )
                }
            }
        }
    }

    /**
     * Only the language codes are drawn from state. The full LanguageModel objects are read from
     * uiState again on click in setupViews.
     */
    fun renderUiState(uiState: CropUiState) {
        binding.swapLanguageLayout.apply {
            setLanguageFrom(uiState.languageFrom.code)
            setLanguageTo(uiState.languageTo.code)
        }
    }

    fun showDialogDiscard() {
        // Once state is saved, fragment transactions are not allowed, so no dialog is shown then.
        if (isStateSaved) return
        AlertDiscardFile {
            CompatUtils.showInterAd(interAd, this, "crop_back_inter") {
                // The positional arguments pop up to and including this fragment and use no
                // animation, so confirming the discard replaces the crop screen with the camera
                // preview.
                navigateTo(
                    R.id.action_cropImageTranslatorFragment_to_cameraPreviewFragment,
                    bundleOf(),
                    R.id.cropImageTranslatorFragment,
                    true,
                    BaseFragment.NavAnim.None
                )
            }
        }.showDialog(childFragmentManager, AlertDiscardFile::class.java.name)
    }

    override fun setupAdView(): BannerHost {
        // The lambda reads binding when the host calls it, not when setupAdView returns.
        return BannerHost { binding.bannerContainer }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observerViewModel()
        viewModel.updateUriImage()
        // The callback is tied to the view's lifecycle, so it is removed with each view and added
        // again when a new view is created.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            pressedCallback
        )
        startLoadWidgetAds()
    }

    override fun onBackPressed() {
        // Sends the system Back through the back icon, so it opens the same discard dialog instead
        // of leaving the screen directly.
        binding.imgBack.performClick()
    }

    override fun onDestroy() {
        pressedCallback.remove()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The ad manager is released each time the view is destroyed, while the injected instance
        // lives as long as the fragment. Both places that use it, the success event and the
        // discard dialog, act only while a view exists.
        interAd.release()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved, and the base implementation is not called
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("CropImageTranslatorFragment").d("onResume")
        // Paired with onStop, which sets the color back to null. The dark status bar applies only
        // while this screen is visible.
        FragmentResultBridge.setStatusBarColor(this, R.color.chinese_black)
        recallLoadAds()
    }

    override fun onStop() {
        super.onStop()
        FragmentResultBridge.setStatusBarColor(this, null)
    }

}
