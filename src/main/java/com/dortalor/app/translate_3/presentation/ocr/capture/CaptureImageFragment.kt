/*
 * Shows the result of a captured or gallery-picked image after text recognition. The user can
 * switch between the raw image (imgRaw) and the translated overlay (imgFinder), translate, copy,
 * share, or long-press a text block to see its source and translation. observerViewModel collects
 * four flows from CaptureTranslateViewModel: one-shot events drive image display and navigation,
 * UI state drives the loading overlay, the show-origin flag picks the visible image view, and
 * progress feeds the progress bar. Both back paths end in showDialogDiscard. A non-empty
 * TranslateText event goes through an interstitial and then the rating gate in showRateDialog
 * before the translator screen opens.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.adhelper.showInterAdForScreen
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.ocr.TextBlockItem
import com.dortalor.android.datasourceadapter.vo.CaptureUiState
import com.dortalor.android.datasourceadapter.capture.NoTextFound
import com.dortalor.android.datasourceadapter.capture.ShowRateDialog
import com.dortalor.android.datasourceadapter.vo.ImageCaptured
import com.dortalor.android.datasourceadapter.vo.ImageRaw
import com.dortalor.android.datasourceadapter.vo.TranslateError
import com.dortalor.android.datasourceadapter.vo.TranslateEvent2
import com.dortalor.android.datasourceadapter.vo.TranslateText
import com.dortalor.android.datasourceadapter.tracking.TrackingManager
import com.dortalor.android.datasourceadapter.translate.TranslateIdle
import com.dortalor.android.datasourceadapter.translate.TranslateLoading
import com.dortalor.android.datasourceadapter.util.copyToClipboard
import com.dortalor.android.datasourceadapter.util.toast
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.databinding.FragmentCameraCaptureBinding
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted as launchWithViewLifecycle
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager
import com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog
import com.dortalor.app.translate_3.presentation.ocr.capture.widget.OptionMoreDialog
import com.dortalor.app.translate_3.presentation.ocr.crop.AlertDiscardFile
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt builds this fragment through the generated base class, which receives
 * FragmentCameraCaptureBinding::inflate to create the view binding.
 */
@AndroidEntryPoint
class CaptureImageFragment :
    Hilt_CaptureImageFragment<FragmentCameraCaptureBinding>(FragmentCameraCaptureBinding::inflate) {
    /**
     * Used by two flows: the interstitial before leaving through the discard dialog, and the one
     * before leaving for the translator.
     */
    @Inject lateinit var interAd: AdSessionManager

    /**
     * Holds the rating flags that showRateDialog reads and writes.
     */
    @Inject lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject lateinit var loadingDialogManager: LoadingDialogManager

    private val viewModel: CaptureTranslateViewModel by viewModels()

    override val trackingClassName: String = "screen_capture_image"

    /**
     * Last down or move position on imgFinder, in view coordinates. The touch listener records it
     * because the long-click listener receives no coordinates.
     */
    private var touchX = 0f
    private var touchY = 0f

    /**
     * Enabled from construction. onViewCreated registers it with the activity, so any system back
     * press opens the discard dialog instead of popping this screen.
     */
    private val pressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showDialogDiscard()
            }
        }

    /**
     * Goes through the back button's click action, so this path opens the same discard dialog as
     * the button.
     */
    override fun onBackPressed() {
        binding.imgBack.performClick()
    }

    override fun onDestroyView() {
        // The callback is registered with the activity as lifecycle owner, so it must be removed
        // here. Otherwise it keeps calling into this fragment after its view is gone.
        pressedCallback.remove()
        super.onDestroyView()
    }

    /**
     * Gate run after the translate interstitial closes. In the branch that shows RatingAppDialog,
     * the method returns without calling navigationTranslator, so the translator screen is not
     * opened from that call.
     */
    private fun showRateDialog(text: String) {
        //check ask num for rate app
        // A missing flag, or any failure reading remote data, leaves the rating prompt enabled.
        val enableAskRate =
            runCatching {
                    TranslateApplication.getRemoteData()
                        .get("REMOTE_ENABLE_RATING_DIALOG")
                        ?.getBoolean()
                }
                .getOrNull()
                ?: true

        // Once this flag is true, every call skips the prompt and navigates directly.
        val isRated =
            sharePreferenceProvider.preferences.getBoolean("KEY_SAVE_POSITION_RATE", false)
        // Example: remote flag true, enableControlRate() false, not rated and stored count 0. The
        // count becomes 1 and the dialog shows. On the next call the count is 1, so the method
        // navigates. The count is never reset in this file.
        if (enableAskRate && viewModel.enableControlRate().not()) {
            if (isRated) {
                navigationTranslator(text)
            } else {
                val count =
                    sharePreferenceProvider
                        .preferences
                        .getInt("KEY_SAVE_RATING_COUNT_SESSION", 0)
                // The count is written before the dialog is shown. The prompt therefore appears
                // only while the stored count is below 1.
                if (count < 1) {
                    sharePreferenceProvider
                        .preferences
                        .edit()
                        .putInt("KEY_SAVE_RATING_COUNT_SESSION", 1)
                        .apply()
                    RatingAppDialog().show(childFragmentManager, null)
                } else {
                    navigationTranslator(text)
                }
            }
        } else {
            navigationTranslator(text)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any child fragment that sets a result under this key sends the user to the feedback
        // screen.
        childFragmentManager.setFragmentResultListener(
            "send_feedback_call_back",
            this,
        ) { _, _ ->
            moveToFeedback()
        }
        viewModel.updateLanguage()
        setupViews()
        observerViewModel()

        // The activity is the owner here, which is why onDestroyView removes the callback by hand.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            pressedCallback,
        )

        // The banner goes into the container that setupAdView supplies.
        startLoadWidgetAds()
    }

    override fun setupAdView(): BannerHost {
        // The lambda reads binding when it is called, not when the host is created.
        return BannerHost { binding.bannerContainer }
    }

    private fun setupViews() {
        // Offline: only the bitmap loads, from cache or from the URI depending on
        // actionFromGallery, with no translated drawing. Online: the view model draws the
        // translated image.
        if (!networkStatusChecker.isConnected) {
            requireContext().toast(getString(R.string.no_network_check_again))
            viewLifecycleOwner.lifecycleScope.launch {
                if (!viewModel.actionFromGallery) viewModel.getBitmapFromCache()
                else viewModel.getBitmapFromUri()
            }
        } else {
            viewModel.drawImageTranslate()
        }

        binding.imgBack.setClickAction { showDialogDiscard() }

        binding.imgMore.setClickAction { handleShowOptionMore() }

        binding.btnTranslate.setClickAction {
            // checkNetwork returns true when there is no connection, and it shows its own toast in
            // that case.
            val isNetworkOff = checkNetwork()
            // The current show-origin flag is sent to tracking as "yes" or "no"; false maps to
            // "no".
            val isClickSource =
                if (viewModel.stateShowOriginText.value == false) "no"
                else "yes"
            if (!isNetworkOff) {
                TrackingManager.instance.trackAction(
                    "success",
                    "no",
                    isClickSource,
                )

                viewModel.translateText()
            } else {
                TrackingManager.instance.trackAction(
                    "fail",
                    "no",
                    isClickSource,
                )
            }
        }

        binding.imgCopy.setClickAction {
            TrackingManager.instance.trackAction(
                "success",
                "yes",
                "no",
            )
            // Copies textTranslated from the current UI state snapshot, even if no translation has
            // finished.
            requireContext()
                .copyToClipboard(viewModel.uiCaptureUiState.value.textTranslated)
            requireContext().toast(getString(R.string.copied))
        }

        binding.imgFinder.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                touchX = event.x
                touchY = event.y
            }
            false
        }

        binding.imgFinder.setOnLongClickListener {
            // Map the last touch position from view coordinates into image coordinates
            val convertedPoint = PointF(touchX, touchY)
            val imageView = binding.imgFinder
            val matrix = Matrix()
            // imageMatrix maps bitmap pixels to view pixels, so its inverse maps the touch back
            // into bitmap space, where the cornerPoints can be compared. Example: scale 2 with
            // translate (10, 0) maps a touch at (110, 50) to (50, 25).
            imageView.imageMatrix.invert(matrix)
            val points = floatArrayOf(convertedPoint.x, convertedPoint.y)
            matrix.mapPoints(points)
            val finalPoint = PointF(points[0], points[1])

            val point = Point(finalPoint.x.toInt(), finalPoint.y.toInt())
            // Raw and translated blocks are searched independently, and the first hit in each list
            // wins. A miss in either list passes an empty string to the dialog.
            val pointFollowText =
                viewModel.uiCaptureUiState.value.rawAnnotationText.firstOrNull {
                    isPointInBoundingBox(point, it.cornerPoints)
                }
            val pointFollowTextTranslate =
                viewModel.uiCaptureUiState.value.translatedAnnotationText.filterIsInstance<TextBlockItem>().firstOrNull {
                    isPointInBoundingBox(point, it.cornerPoints)
                }

            handleShowDialogTranslateText(
                pointFollowText?.text ?: "",
                pointFollowTextTranslate?.text ?: "",
            )

            // Returning true consumes the long press, so the tap action that toggles the original
            // image does not also fire.
            true
        }

        // Tapping either image flips the show-origin flag. The collector then swaps the visible
        // view.
        binding.imgFinder.setClickAction { viewModel.updateStateShowOrigin() }

        binding.imgRaw.setClickAction { viewModel.updateStateShowOrigin() }
    }

    private fun handleShowDialogTranslateText(
        textInInput: String,
        textTranslate: String,
    ) {
        // Guards against a detached fragment and against stacking a second dialog when long
        // presses repeat before the first dialog closes.
        if (
            !isAdded ||
                childFragmentManager.findFragmentByTag("ClickTranslateTextDialog") != null
        )
            return
        val clickTranslateTextDialog = ClickTranslateTextDialog()

        val dataInput = Bundle()
        dataInput.putString("KEY_TEXT_INPUT", textInInput)
        dataInput.putString("KEY_TEXT_TRANSLATE", textTranslate)
        clickTranslateTextDialog.arguments = dataInput
        clickTranslateTextDialog.showDialog(
            childFragmentManager,
            "ClickTranslateTextDialog",
        )
    }

    /**
     * The banner and bottom bar are hidden while the options dialog is open; dismissListener shows
     * them again.
     */
    private fun handleShowOptionMore() {
        if (
            !isAdded ||
                childFragmentManager.findFragmentByTag("OptionMoreDialog") != null
        )
            return
        val isShowOriginImage = viewModel.stateShowOriginText.value

        val optionMoreDialog = OptionMoreDialog()
        val data =
            Bundle().apply { putBoolean("key_show_origin_image", isShowOriginImage) }
        optionMoreDialog.arguments = data

        optionMoreDialog.showDialog(
            childFragmentManager,
            "OptionMoreDialog",
        )
        handleShowBottomAds(false)

        // The toggle sends the dialog's chosen value. The image swap then arrives through the
        // stateShowOriginText collector.
        optionMoreDialog.originToggleListener = { value -> viewModel.updateStateShowOrigin(value) }

        optionMoreDialog.shareImageListener = { shareImageViewContent(binding.imgFinder) }

        // Only the target language can be changed from here.
        optionMoreDialog.translateToListener = {
            moveToSelectLanguage(
                isSourceLanguage = false,
                currLanguage = viewModel.uiCaptureUiState.value.languageTo,
                feature = TranslateFeature.TO,
            )
        }

        optionMoreDialog.dismissListener = {
            handleShowBottomAds(true)
        }
    }

    /**
     * Tests against the axis-aligned box around the quad, with inclusive edges. A rotated block
     * therefore also matches near its corners. Example: corners (0,0), (10,2), (9,12), (-1,10)
     * give left -1, right 10, top 0, bottom 12, so (10,12) matches. An empty list makes minOf
     * throw NoSuchElementException.
     */
    private fun isPointInBoundingBox(point: Point, quad: List<Point>): Boolean {
        val left = quad.minOf { it.x }
        val right = quad.maxOf { it.x }
        val top = quad.minOf { it.y }
        val bottom = quad.maxOf { it.y }

        return point.x in left..right && point.y in top..bottom
    }

    private fun moveToFeedback() {
        navigateTo(R.id.action_captureImageFm_to_feedbackFragment)
    }

    /**
     * Shares the bitmap currently shown in imgFinder. It returns silently if there is no drawable,
     * the drawable is not a BitmapDrawable, or the fragment is detached.
     */
    private fun shareImageViewContent(imageView: AppCompatImageView) {
        val drawable = imageView.drawable ?: return
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: return
        val context = context ?: return
        val cachePath = File(context.cacheDir, "images")
        cachePath.mkdirs() // Create directory if not exists
        // A fixed name, so each share overwrites the previous file in the cache directory.
        val file = File(cachePath, "shared_image.jpg")

        FileOutputStream(file).use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }

        val uri: Uri =
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

        val shareIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/jpeg"
                // Gives the receiving app read access to the content URI for this share only.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        startActivity(Intent.createChooser(shareIntent, "Share Image"))
    }

    fun showDialogDiscard() {
        // Nothing happens until the user confirms. The confirm action runs the ad helper, and the
        // helper's completion callback navigates back to the camera preview.
        val discard =
            AlertDiscardFile {
                CompatUtils.showInterAd(
                    interAd,
                    this,
                    "result_back_inter_camera",
                ) {
                    navigateTo(
                        R.id.action_captureImageFragment_to_cameraPreviewFragment,
                        bundleOf(),
                        R.id.captureImageFragment,
                        true,
                        navAnim = BaseFragment.NavAnim.None,
                    )
                }
            }
        discard.showDialog(childFragmentManager, AlertDiscardFile::class.java.name)
    }

    /**
     * Visibility is written only when it changes, which avoids redundant layout requests on
     * repeated calls.
     */
    private fun handleShowBottomAds(show: Boolean) {
        binding.constraintLayout.apply {
            if (show) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }

        binding.bannerContainer.apply {
            if (show) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }

    /**
     * Returns true for no connection, not for a working network; both callers treat true as
     * "offline".
     */
    private fun checkNetwork(): Boolean {
        if (!networkStatusChecker.isConnected) {
            requireContext().toast(getString(R.string.no_network_check_again))
            return true
        }
        return false
    }

    fun updateCaptureState(state: CaptureUiState) {
        // Of the whole UI state, only whether translation is loading is used here.
        showLoadingTrans(state.stateTranslate is TranslateLoading)
    }

    /**
     * The loading bar and the bottom controls are mutually exclusive: one is VISIBLE whenever the
     * other is GONE.
     */
    private fun showLoadingTrans(show: Boolean) {
        binding.llLoadingTranslate.apply {
            if (show) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }

        binding.constraintLayout.apply {
            if (show.not()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }

    fun handleUpdateUiShowOrigin(showOrigin: Boolean) {
        if (showOrigin.not()) {
            val uiState = viewModel.uiCaptureUiState.value
            val network = networkStatusChecker.isConnected
            // Switching to the translated view while offline, before any translation has started,
            // is refused. showOriginError sets the flag back to true, and that emission returns
            // through this method with showOrigin true.
            if (!network && uiState.stateTranslate is TranslateIdle) {
                showOriginError(R.string.no_network_check_again)
                return
            }
        }

        // Both views lose their zoom on every switch, so the newly shown image starts unzoomed.
        binding.imgFinder.apply {
            setMinZoom(1f)
            resetZoom()
        }

        binding.imgRaw.apply {
            setMinZoom(1f)
            resetZoom()
        }

        handleDisplayImage(showOrigin)
    }

    /**
     * imgRaw is shown when show is true and imgFinder otherwise; exactly one of the two is VISIBLE
     * after each call.
     */
    private fun handleDisplayImage(show: Boolean) {
        binding.imgRaw.apply {
            if (show) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }

        binding.imgFinder.apply {
            if (show.not()) {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            } else {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }

    private fun handleShowDialogRate() {
        RatingAppDialog().show(childFragmentManager, null)
    }

    /**
     * Sets clickable, enabled and alpha together, so a disabled button also looks dimmed (alpha
     * 0.3).
     */
    private fun handleCopyAndShare(isDisable: Boolean) {
        binding.imgCopy.apply {
            if (isDisable) {
                isClickable = false
                alpha = 0.3f
            } else {
                isClickable = true
                alpha = 1f
            }
        }
        binding.imgCopy.isEnabled = isDisable.not()
    }

    private fun showOriginError(messageResId: Int) {
        viewModel.updateStateShowOrigin(true)
        requireContext().toast(getString(messageResId))
    }

    /**
     * Expects a percentage; the label text is built here with a fixed English prefix.
     */
    fun handleUpdateProgressLoading(progress: Int) {
        binding.progressBar.progress = progress
        binding.tvProgressTranslate.text = "Translating... $progress%"
    }

    /**
     * ImageRaw and ImageCaptured set the bitmap and the show-origin flag together. NoTextFound and
     * TranslateError only switch the views to the raw image and leave the flag unchanged.
     */
    fun handleEvent(event: TranslateEvent2) {
        when (event) {
            is ImageRaw -> {
                binding.imgRaw.setImageBitmap(event.bitmap)
                handleCopyAndShare(false)
                viewModel.updateStateShowOrigin(true)
                handleDisplayImage(true)
            }

            is ImageCaptured -> {
                showResultImageBitmap(event.bitmap)
                handleCopyAndShare(false)
                viewModel.updateStateShowOrigin(false)
                handleDisplayImage(false)
            }

            is NoTextFound -> {
                handleCopyAndShare(true)
                requireContext()
                    .toast(
                        getString(R.string.no_text_found_to_translate)
                    )
                handleDisplayImage(true)
            }
            is TranslateText -> {
                // An empty result only shows a toast. A non-empty one shows an interstitial:
                // dismissing it runs the rating gate, and failing to show it navigates straight to
                // the translator.
                if (event.text == "") {
                    requireContext().toast(getString(R.string.no_text_found_to_translate))
                } else {
                    showInterAdForScreen(
                        interAd,
                        this,
                        "camera_result_inter_translator",
                        showLoading = true,
                        onDismiss = { showRateDialog(event.text) },
                        onFail = { navigationTranslator(event.text) },
                    )
                }
            }

            is TranslateError -> {
                requireContext().toast(getString(R.string.something_wrong))
                handleDisplayImage(true)
            }

            is ShowRateDialog -> {
                handleShowDialogRate()
            }
        }
    }

    private fun navigationTranslator(text: String) {
        val data =
            Bundle().apply {
                // Tells the translator screen where the text came from; ACTION_CHECK_GALLERY
                // passes whether the image was picked from the gallery.
                putString("ACTION_SCREEN", "ACTION_CROP_IMAGE")
                putString("ACTION_TEXT_CAPTURE", text)
                putBoolean("ACTION_CHECK_GALLERY", viewModel.actionFromGallery)
            }
        // Passes the capture fragment's id together with true so the navigation pops back to that
        // destination.
        navigateTo(
            R.id.action_captureImageFragment_to_translatorFragment,
            data,
            R.id.captureImageFragment,
            true,
        )
    }

    private fun showResultImageBitmap(bitmap: Bitmap) {
        // Applies the current flag first. In the ImageCaptured branch the flag is then set to
        // false, and the collector switches the views again.
        handleDisplayImage(viewModel.stateShowOriginText.value)
        binding.imgFinder.setImageBitmap(bitmap)
    }

    /**
     * The default is FROM, but the only caller passes TO with isSourceLanguage false. Language
     * detection is always offered.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel?,
        feature: TranslateFeature = TranslateFeature.FROM,
    ) {
        val data =
            bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature,
            )
        navigateTo(
            R.id.action_captureImageFm_to_downloadLanguageFm,
            data,
            navAnim = BaseFragment.NavAnim.Up,
        )
    }

    private fun observerViewModel() {
        // Each lambda is one collector. handleEvent, updateCaptureState, handleUpdateUiShowOrigin
        // and handleUpdateProgressLoading are entered only from these flows and from the calls
        // inside this class.
        launchWithViewLifecycle(
            { viewModel.eventFlow.collect { event -> handleEvent(event) } },
            { viewModel.uiCaptureUiState.collect { updateCaptureState(it) } },
            { viewModel.stateShowOriginText.collect { handleUpdateUiShowOrigin(it) } },
            { viewModel.stateProgressLoading.collect { handleUpdateProgressLoading(it) } },
        )
    }
}
