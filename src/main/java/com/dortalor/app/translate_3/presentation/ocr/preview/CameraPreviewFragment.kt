/*
 * Runs the camera screen for photo translation: it binds a CameraX preview, a still-capture use
 * case and a frame-analysis use case to the back camera. Analysis frames are throttled, then
 * passed with the current rotation to TextRecognitionProcessor, whose text results go to
 * TakePictureViewModel. The fragment renders the view model's state, live-camera and event flows
 * back into the overlay, switches and capture button. A capture writes a JPEG to the external
 * cache; the resulting event then either navigates on or opens a reward dialog. Teardown is split:
 * the camera job, analyzer and ads go in onDestroyView, and the executor and recognizers go in
 * onDestroy.
 */
package com.dortalor.app.translate_3.presentation.ocr.preview

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elnetec.imagepicker.dialogs.single.SingleImagePickerBottomSheetDialog
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import com.dortalor.android.datasourceadapter.databinding.FragmentCameraPreviewBinding
import com.dortalor.android.datasourceadapter.extensions.fitStatusBarLightColor
import com.dortalor.android.datasourceadapter.extensions.getCameraProvider
import com.dortalor.android.datasourceadapter.util.toast
import com.dortalor.android.datasourceadapter.ocr.TextRecognitionProcessor
import com.dortalor.android.datasourceadapter.graphic.TextLiveCameraGraphic
import com.dortalor.android.datasourceadapter.permission.checkPermission
import com.dortalor.android.datasourceadapter.permission.requestPermission
import com.dortalor.android.datasourceadapter.preview2.AdLoadListener
import com.dortalor.android.datasourceadapter.preview2.CameraMarker
import com.dortalor.android.datasourceadapter.preview2.CameraUiState
import com.dortalor.android.datasourceadapter.livecamera.Event
import com.dortalor.android.datasourceadapter.preview2.EmptyState
import com.dortalor.android.datasourceadapter.preview2.IdleState
import com.dortalor.android.datasourceadapter.preview2.ProcessingState
import com.dortalor.android.datasourceadapter.preview2.TextState
import com.dortalor.android.datasourceadapter.preview2.TranslatingState
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.extension.fitIgnoringVisibilityStatusBarWithDefaultTextColor
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted as launchAndRepeatOnLifecycle
import com.dortalor.app.translate_3.extension.setClickAction as setSafeOnClickListener
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd
import com.dortalor.app.translate_3.presentation.widget.StrategyAdsRewardDialog
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects the ad, preference and processor fields before onViewCreated reads them, and the
 * view binding is only used between onViewCreated and onDestroyView.
 */
@AndroidEntryPoint
class CameraPreviewFragment :
    Hilt_CameraPreviewFragment<FragmentCameraPreviewBinding>(FragmentCameraPreviewBinding::inflate) {
    companion object {
        /**
         * Minimum gap in milliseconds between two frames handed to the text processor; frames
         * arriving sooner are closed unprocessed.
         */
        private const val PROCESSING_INTERVAL = 800L
        private const val TAG = "CameraPreviewFragment"
    }

    /**
     * Held so onDestroyView can cancel camera binding that is still in progress when the view goes
     * away.
     */
    private var setupCameraJob: Job? = null

    @Inject
    lateinit var interAd: AdSessionManager

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    lateinit var liveCameraProcessor: TextRecognitionProcessor

    val viewModel: TakePictureViewModel by viewModels()
    private val cameraSelector: CameraSelector =
        CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Null until bindToLifecycle succeeds, so the torch, flash check and zoom code all go through
     * safe calls on it.
     */
    var cameraX: Camera? = null

    /**
     * Degrees in 0..359, rewritten by the orientation listener on every sensor change and read on
     * the analysis thread and when building capture navigation args.
     */
    var rotationCompensation = 0
    /**
     * A single thread runs the analyzer, so frames are examined one at a time; it is shut down
     * only in onDestroy.
     */
    private val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Starts at construction time, so no frame is processed until PROCESSING_INTERVAL has passed
     * since the fragment was created.
     */
    var lastProcessingTime: Long = System.currentTimeMillis()
    var needUpdateGraphicOverlayImageSourceInfo: Boolean = true
    @JvmField
    var isAdsRewarded = false

    /**
     * Created on first access with no locking; every shown access comes from lifecycle callbacks
     * or lifecycleScope, which runs on the main thread.
     */
    private val previewUseCase: Preview by lazy(mode = LazyThreadSafetyMode.NONE) {
        createPreviewUseCase()
    }

    private val imageCapture: ImageCapture by lazy(mode = LazyThreadSafetyMode.NONE) {
        createImageCapture()
    }

    private val analysisUseCase: ImageAnalysis by lazy(mode = LazyThreadSafetyMode.NONE) {
        createAnalysisUseCase()
    }

    /**
     * Attaches the use case to the viewFinder's surface provider so frames appear on screen once
     * the camera is bound.
     */
    private fun createPreviewUseCase(): Preview {
        return try {
            val builder = Preview.Builder()
            val preview = builder.build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            preview
        } catch (e: Exception) {
            Timber.tag(TAG).e("Use case binding failed: $e")
            // Fallback usecase
            val fallbackBuilder = Preview.Builder()
            val fallbackUseCase = fallbackBuilder.build()
            view?.findViewById<PreviewView>(R.id.viewFinder)?.surfaceProvider?.let {
                fallbackUseCase.setSurfaceProvider(it)
            }
            fallbackUseCase
        }
    }

    /**
     * Asks CameraX for 4:3 output and lets it pick another ratio automatically if the device has
     * no 4:3 size.
     */
    private fun createImageCapture(): ImageCapture {
        return ImageCapture.Builder()
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY)
                    .build()
            )
            .build()
    }

    private fun createAnalysisUseCase(): ImageAnalysis {
        // KEEP_ONLY_LATEST keeps only the newest frame while the analyzer is busy, so a slow
        // recognizer drops frames instead of queueing them.
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .build()
    }

    /**
     * Maps each Surface rotation constant (0..3) to its angle in degrees and is read by the
     * orientation listener below.
     */
    val orientation = SparseIntArray().apply {
        append(
            Surface.ROTATION_0,
            0
        )
        append(Surface.ROTATION_90, 90)
        append(Surface.ROTATION_180, 180)
        append(Surface.ROTATION_270, 270)
    }
    /**
     * Created lazily because requireContext() needs an attached fragment; it is enabled in onStart
     * and disabled in onStop.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                // The listener reports ORIENTATION_UNKNOWN when the device lies flat; the last
                // compensation value is then kept.
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                }

                // Boolean keys collapse this map to at most two entries, true and false. The
                // ranges do not overlap, so at most one is true. For 90 the map holds true to
                // ROTATION_270. For 10 or 320 it has no true key, and the lookup falls back to
                // ROTATION_0.
                val rotationMap = mapOf(
                    (orientation >= 45 && orientation < 135) to Surface.ROTATION_270,
                    (orientation >= 135 && orientation < 225) to Surface.ROTATION_180,
                    (orientation >= 225 && orientation < 315) to Surface.ROTATION_90
                )
                val rotationResult = rotationMap.entries.firstOrNull { it.key }?.value
                    ?: Surface.ROTATION_0
                // For the rotation results in 0..3, ROTATION_270 minus the result stays in 0..3;
                // for example, ROTATION_0 gives 3 and ROTATION_270 gives 0.
                val changeRotate = if (Surface.ROTATION_270 - rotationResult >= 0) {
                    Surface.ROTATION_270 - rotationResult
                } else {
                    360 - rotationResult
                }
                // Worked values: 0 gives 3, which maps to 270, so the result is 270. 90 gives
                // index 0 and a result of 90. 180 gives index 1 and (180+90)%360 = 270. 270 gives
                // index 2 and (270+180)%360 = 90.
                rotationCompensation =
                    (orientation + this@CameraPreviewFragment.orientation.get(changeRotate) + 360) % 360
            }
        }
    }

    /**
     * Bound to the view lifecycle in onViewCreated and destroyed in onDestroyView.
     */
    private val rewardAds: RewardAdManager by lazy {
        RewardAdManager()
    }
    /**
     * Kept in a field while a rewarded ad shows, and cleared in onDestroyView so the callback does
     * not outlive the view.
     */
    private var listenerReward: RewardedAdCallback? = null


    override val trackingClassName = "screen_camera_preview"
    override fun setupAdView(): BannerHost = BannerHost { null }

    /**
     * Binds the reward manager to the view lifecycle before the background load starts. It then
     * wires the views and starts the camera before collecting state, so the first render can reach
     * cameraX if it is already bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdTimingConfig.initialized = true
        rewardAds.bindLifecycle(viewLifecycleOwner.lifecycle)
        // The first reward ad load runs on Dispatchers.Default, off the main thread, within the
        // view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.Default) {
            rewardAds.loadAd("inapp", AdLoadListener())
        }
        viewModel.updateLanguageSelected()
        requireActivity().fitIgnoringVisibilityStatusBarWithDefaultTextColor()

        setupViews()
        launchCameraPreview()
        observerUiState()
        flashLightAction()
        startLoadWidgetAds()
    }

    /**
     * The orientation listener runs only while the fragment is started, which matches when the
     * camera is bound to this lifecycle.
     */
    override fun onStart() {
        orientationEventListener.enable()
        super.onStart()
    }


    /**
     * Dismisses any open image picker sheet when the screen stops.
     */
    override fun onStop() {
        super.onStop()
        fitStatusBarLightColor(null)
        orientationEventListener.disable()
        val dialogFragment = childFragmentManager.findFragmentByTag("imagesSinglePickerBottomSheetDialog")
        if (dialogFragment is SingleImagePickerBottomSheetDialog) {
            // Allowing state loss avoids the IllegalStateException that a plain dismiss can throw
            // after state has been saved in onStop.
            dialogFragment.dismissAllowingStateLoss()
        } else if (dialogFragment == null) {
            Log.e(CompatUtils::class.java.name, "FRAGMENT NOT FOUND")
        }
    }

    /**
     * Wires each control to a handler. Switch changes and option taps only change visibility or
     * view-model state; renderUiState redraws from that state.
     */
    private fun setupViews() {
        with(binding) {
            swapLanguage.apply {
                setOnLanguageFromClickListener { onSourceLanguageClicked() }
                setOnLanguageToClickListener { onTargetLanguageClicked() }
                setOnSwapClickListener { onSwapLanguageRequested() }
            }
            btnBack.setSafeOnClickListener(::onBackButtonClicked)
            btnGallery.setSafeOnClickListener(::onGalleryButtonClicked)
            btnCapture.setSafeOnClickListener(::onSaveImageClicked)
            // Setting isChecked from renderUiState to the value already shown does not fire this
            // listener, so state and switches do not loop.
            switchGrid.setOnCheckedChangeListener { _, isChecked ->
                onGridToggled(this, this@CameraPreviewFragment, isChecked)
            }
            switchLiveCamera.setOnCheckedChangeListener { _, isChecked ->
                onLiveCameraToggled(this, this@CameraPreviewFragment, isChecked)
            }
            btnOption.setSafeOnClickListener { showOptionContainer(this) }
            flContainerOption.setSafeOnClickListener { toggleOptionContainer(this) }
        }
    }

    /**
     * Both branches end in setupCamera on the UI thread. When permission is missing, setup waits
     * for the request callback.
     */
    private fun launchCameraPreview() {
        if (checkPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            runOnUI {
                setupCamera()
            }
        } else {
            requestPermission(Manifest.permission.CAMERA) {
                runOnUI {
                    setupCamera()
                }
            }
        }
    }

    /**
     * Installs the analyzer and binds all three use cases in one call, then enables pinch zoom
     * once cameraX exists.
     */
    private fun setupCamera() {
        setupCameraJob = viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Recognized text flows from the processor into the view model, which feeds the
                // live camera state back to this fragment.
                liveCameraProcessor.cameraImageListener = { text ->
                    viewModel.updateTextDetectChanged(text)
                }
                analysisUseCase.setAnalyzer(backgroundExecutor) { imageProxy ->
                    // Only hand a frame to the processor once per processing interval
                    val currentTime = System.currentTimeMillis()
                    // Example: if the last frame was processed at t=1000, a frame at 1500 is
                    // closed and one at 1800 is processed.
                    if (currentTime - lastProcessingTime >= PROCESSING_INTERVAL) {
                        lastProcessingTime = currentTime
                        liveCameraProcessor.processImageProxy(imageProxy, rotationCompensation)
                    } else {
                        // Skipped frames must be closed, or CameraX stops delivering new frames to
                        // the analyzer.
                        imageProxy.close()
                    }
                }
                val cameraProvider = requireContext().getCameraProvider()
                // Clears any earlier binding so a repeated setup does not fail on use cases that
                // are already bound.
                cameraProvider.unbindAll()
                // Bind use cases to camera
                cameraX = cameraProvider.bindToLifecycle(
                    this@CameraPreviewFragment,
                    cameraSelector,
                    previewUseCase,
                    imageCapture,
                    analysisUseCase
                )
                handZoom()
            } catch (e: CancellationException) {
                throw e
            } catch (exc: Throwable) {
                requireContext().toast(getString(R.string.camera_could_not_be_launched))
                Timber.e(exc)
            }
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    val pickMultipleVisualMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                val args = bundleOf(
                    "ACTION_CAMERA" to uri.toString(),
                    "ACTION_CHECK_GALLERY" to true,
                )
                navigateTo(
                    R.id.action_cameraPreviewFragment_to_captureImageFragment,
                    args,
                    R.id.galleryPhotoFm,
                    true,
                    BaseFragment.NavAnim.Left
                )
                AdTimingConfig.initialized = true
            }
        }

    private var isLogLiveCamera = false

    /**
     * Logs only once per fragment instance; whichever of success or failure comes first is the
     * only status recorded.
     */
    private fun logLiveCameraTracking(status: String) {
        if (!isLogLiveCamera) {
            isLogLiveCamera = true
            AnalyticsTracker.logEvent(
                AnalyticsTracker.instance,
                "ft_translate_ocr",
                "live_camera",
                null,
                "yes",
                status,
                0
            )
        }
    }

    /**
     * The gallery opens from the callback passed to CompatUtils.showInterAd, not directly.
     */
    private fun moveToGallery() {
        CompatUtils.showInterAd(
            interAd, this, "camera_image_inter_image"
        ) {
            openGallery()
        }
    }

    /**
     * AdTimingConfig.initialized is set false here and set back to true when a picked image
     * arrives.
     */
    private fun openGallery() {
        AdTimingConfig.initialized = false
        pickMultipleVisualMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * The source side allows automatic language detection and the target side does not. The
     * feature value tells the language screen which side is being changed.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean,
        currLanguage: LanguageModel,
        detectLanguage: Boolean,
        feature: TranslateFeature = TranslateFeature.TO
    ) {
        navigateTo(
            R.id.action_previewFm_to_downloadLanguageFm,
            bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to detectLanguage,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "ACTION_PREVIEW_CAMERA" to true,
                "KEY_LANGUAGE_FEATURE" to feature.value
            ),
            R.id.cameraPreviewFragment,
            true,
            BaseFragment.NavAnim.Up
        )
    }

    /**
     * Disables and fades the button first, so the user gets feedback and cannot start a second
     * capture while this one is being written.
     */
    private fun saveImage() {
        fadeCaptureButton()
        // The file name is fixed, so each capture overwrites the previous one;
        // moveToTranslateCamera passes the same name to the next screen.
        val imageFile = File(requireContext().externalCacheDir, "image_translator.jpg")
        takePictureCamera(outputFileOptions = ImageCapture.OutputFileOptions.Builder(imageFile).build())
    }

    /**
     * Passes the current rotationCompensation, so the next screen can rotate the saved image to
     * match how the device was held.
     */
    fun moveToTranslateCamera() {
        val args = bundleOf(
            "ACTION_CAMERA" to "image_translator.jpg",
            "ACTION_CHECK_GALLERY" to false,
            "image_orientation_rotate" to rotationCompensation
        )

        navigateTo(
            R.id.action_cameraPreviewFragment_to_captureImageFragment,
            args,
            R.id.cameraPreviewFragment,
            true,
            BaseFragment.NavAnim.None
        )
    }

    /**
     * Callbacks run on the main executor, so touching the button and view model inside them
     * happens on the UI thread.
     */
    private fun takePictureCamera(outputFileOptions: ImageCapture.OutputFileOptions) {
        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    viewModel.takePicture()
                }

                // On failure the button is restored at once, since no TakePicture event will
                // follow.
                override fun onError(exception: ImageCaptureException) {
                    unfadeCaptureButton()
                }
            }
        )
    }

    private fun fadeCaptureButton() {
        // Disabled until the capture finishes, so repeated taps cannot start overlapping captures.
        // It is re-enabled on error or on Event.TakePicture.
        binding.btnCapture.isEnabled = false
        val fadeAnimation = AlphaAnimation(binding.btnCapture.alpha, 0.3f)
        fadeAnimation.duration = 300
        fadeAnimation.interpolator = LinearInterpolator()
        fadeAnimation.fillAfter = true
        binding.btnCapture.startAnimation(fadeAnimation)
    }

    /**
     * View animations with fillAfter keep the faded look but leave the view's alpha property
     * unchanged, so both fades start from that property.
     */
    private fun unfadeCaptureButton() {
        binding.btnCapture.isEnabled = true
        val fadeAnimation = AlphaAnimation(binding.btnCapture.alpha, 1f)
        fadeAnimation.duration = 300
        fadeAnimation.interpolator = LinearInterpolator()
        fadeAnimation.fillAfter = true
        binding.btnCapture.startAnimation(fadeAnimation)
    }

    /**
     * Cancels pending camera setup and removes the analyzer while the binding is still valid. The
     * executor itself lives on until onDestroy.
     */
    override fun onDestroyView() {
        setupCameraJob?.cancel()
        interAd.release()
        listenerReward = null
        rewardAds.destroy()
        analysisUseCase.clearAnalyzer()
        super.onDestroyView()
    }

    /**
     * Shuts down the single analysis thread and stops the processor, closing each of its five
     * script recognizers after the view and analyzer are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        backgroundExecutor.shutdown()
        liveCameraProcessor.run {
            executor.shutdown.set(true)
            isShutdown = true
            isRunningLiveCamera = false
            latinRecognizer.close()
            chineseRecognizer.close()
            devanagariRecognizer.close()
            japaneseRecognizer.close()
            koreanRecognizer.close()
        }
        Timber.tag(TAG).d("onDestroy: ")
    }

    /**
     * Redraws from the full state each time, so repeated emissions of the same state are harmless;
     * visibility is only written when it differs.
     */
    fun renderUiState(uiState: CameraUiState) {
        binding.ivFlash.setImageResource(if (uiState.isFlashOn) R.drawable.ic_flashlight else R.drawable.ic_off_flash_light)
        // The torch is set on every emission; before the camera is bound, cameraX is null and the
        // call is skipped.
        cameraX?.cameraControl?.enableTorch(uiState.isFlashOn)

        with(binding.swapLanguage) {
            setLanguageFrom(uiState.languageFrom.code)
            setLanguageTo(uiState.languageTo.code)
        }

        // Turning live mode off also clears any text boxes already drawn, so stale results do not
        // stay on the preview.
        if (!uiState.showLiveCamera) {
            liveCameraProcessor.isRunningLiveCamera = false
            binding.graphicOverlay.run {
                graphics.clear()
                postInvalidate()
            }
        } else {
            liveCameraProcessor.isRunningLiveCamera = true
        }

        binding.switchGrid.isChecked = uiState.showGridView
        binding.switchLiveCamera.isChecked = uiState.showLiveCamera

        binding.layoutGrid.gridLines.run {
            if (uiState.showGridView) {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
            } else if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
    }

    private fun renderTextDescription(value: String) {
    }

    /**
     * Resets the overlay, hides the translating and empty views, and stops the scan animation.
     * Each state then turns on only what it needs.
     */
    fun renderLiveCameraState(cameraState: TextState) {
        binding.run {
            graphicOverlay.graphics.clear()
            graphicOverlay.postInvalidate()
            if (viewTranslating.visibility != View.GONE) {
                viewTranslating.visibility = View.GONE
            }
            if (layoutEmpty.visibility != View.GONE) {
                layoutEmpty.visibility = View.GONE
            }
            loadingAnimScanTranslate(false)
        }

        when (cameraState) {
            is TranslatingState -> {
                if (binding.graphicOverlay.visibility != View.VISIBLE) {
                    binding.graphicOverlay.visibility = View.VISIBLE
                }

                if (binding.viewTranslating.visibility != View.VISIBLE) {
                    binding.viewTranslating.visibility = View.VISIBLE
                }
                loadingAnimScanTranslate(true)
                // While translating, an overlay graphic with empty text maps is added, so the
                // overlay is shown without text boxes.
                binding.graphicOverlay.graphics.add(
                    TextLiveCameraGraphic(
                        binding.graphicOverlay, emptyMap(), emptyMap(), requireContext()
                    )
                )
            }

            IdleState -> {}

            is ProcessingState -> {
                // The processing state carries both the recognized blocks and their translations,
                // and they are drawn together in one graphic.
                logLiveCameraTracking(status = "success")
                binding.graphicOverlay.graphics.add(
                    TextLiveCameraGraphic(
                        binding.graphicOverlay,
                        cameraState.originTextBlock,
                        cameraState.textBlockTranslate,
                        requireContext()
                    )
                )
            }

            is CameraMarker -> {
                // The failure case hides the overlay and shows a toast; it is logged as a failed
                // live-camera attempt.
                logLiveCameraTracking(status = "fail")
                if (binding.graphicOverlay.visibility != View.GONE) {
                    binding.graphicOverlay.visibility = View.GONE
                }
                context?.let {
                    it.toast(getString(R.string.something_went_wrong))
                }
            }

            is EmptyState -> {
                if (binding.layoutEmpty.visibility != View.VISIBLE) {
                    binding.layoutEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows and plays the scan animation while loading; otherwise it cancels it and hides it.
     */
    private fun loadingAnimScanTranslate(isLoading: Boolean) {
        if (isLoading) {
            if (binding.animScan.visibility != View.VISIBLE) {
                binding.animScan.visibility = View.VISIBLE
            }
            binding.animScan.playAnimation()
        } else {
            binding.animScan.cancelAnimation()
            if (binding.animScan.visibility != View.GONE) {
                binding.animScan.visibility = View.GONE
            }
        }
    }

    /**
     * The view model emits one-off events here, so each one triggers navigation or a dialog only
     * once.
     */
    fun renderSingleEvent(event: Event) {
        when (event) {
            Event.TakePicture -> {
                unfadeCaptureButton()
                // Navigation happens only when the camera is not locked. Otherwise the
                // Event.ShowBlockAnnounceCamera path shows the reward dialog.
                if (!viewModel.checkUnlockCamera()) {
                    moveToTranslateCamera()
                }
            }
            Event.ShowBlockAnnounceCamera -> {
                handleShowDialogReward()
            }
        }
    }

    /**
     * Hands five collector blocks to the lifecycle helper, each consuming one view-model flow and
     * passing it to its render method.
     */
    private fun observerUiState() {
        launchAndRepeatOnLifecycle(
            {
                viewModel.uiState.collect {
                    renderUiState(it)
                }
            },
            {
                viewModel.liveCameraState.collect {
                    renderLiveCameraState(it)
                }
            },
            {
                viewModel.eventFlow.collect { event ->
                    renderSingleEvent(event)
                }
            },
            {
                viewModel.stateLiveCamera.collect {
                }
            },
            {
                viewModel.textDescriptionCamera.collect {
                    renderTextDescription(getString(it))
                }
            }
        )
    }

    private fun onSourceLanguageClicked() {
        moveToSelectLanguage(
            true,
            viewModel.uiState.value.languageFrom,
            true,
            TranslateFeature.FROM
        )
    }

    private fun onTargetLanguageClicked() {
        moveToSelectLanguage(
            false,
            viewModel.uiState.value.languageTo,
            false,
            TranslateFeature.TO
        )
    }

    private fun onSwapLanguageRequested() {
        // Swapping is refused while the source is set to detect, because a detected language
        // cannot become a target.
        val isDetectLanguage = LanguageModels.isDetectLanguage(viewModel.uiState.value.languageFrom)
        if (isDetectLanguage) {
            requireContext().toast(getString(R.string.txt_des_error_swap_language))
            return
        }
        viewModel.swapLanguage()
    }

    /**
     * Back navigation goes through the interstitial helper, and the screen is popped from its
     * callback.
     */
    private fun onBackButtonClicked(v: View) {
        CompatUtils.showInterAd(
            interAd, this, viewModel.trackingIdBackScreen
        ) {
            popBackStack()
        }
    }

    private fun onGalleryButtonClicked(v: View) {
        moveToGallery()
    }

    private fun onSaveImageClicked(v: View) {
        saveImage()
    }

    /**
     * Closes the options panel before updating the view model, and the resulting state then drives
     * the switch and overlay.
     */
    private fun onLiveCameraToggled(
        binding: FragmentCameraPreviewBinding,
        cameraFmx: CameraPreviewFragment,
        isChecked: Boolean
    ) {
        if (binding.flContainerOption.visibility != View.GONE) {
            binding.flContainerOption.visibility = View.GONE
        }
        cameraFmx.viewModel.updateLiveCamera(isChecked)
    }

    private fun onGridToggled(
        binding: FragmentCameraPreviewBinding,
        cameraFmx: CameraPreviewFragment,
        isChecked: Boolean
    ) {
        if (binding.flContainerOption.visibility != View.GONE) {
            binding.flContainerOption.visibility = View.GONE
        }
        cameraFmx.viewModel.updateGridView(isChecked)
    }

    private fun showOptionContainer(
        binding: FragmentCameraPreviewBinding
    ) {
        if (binding.flContainerOption.visibility != View.VISIBLE) {
            binding.flContainerOption.visibility = View.VISIBLE
        }
    }


    private fun toggleOptionContainer(
        binding: FragmentCameraPreviewBinding
    ) {
        if (binding.flContainerOption.visibility == View.VISIBLE) {
            binding.flContainerOption.visibility = View.GONE
        } else {
            if (binding.flContainerOption.visibility != View.VISIBLE) {
                binding.flContainerOption.visibility = View.VISIBLE
            }
        }
    }

    /**
     * If the camera is not bound yet, cameraX is null, the check is false and the "not available"
     * toast is shown.
     */
    private fun flashLightAction() {
        binding.ivFlash.setOnClickListener {
            if (cameraX?.cameraInfo?.hasFlashUnit() == true) {
                viewModel.updateFlash()
            } else {
                requireContext().toast(getString(R.string.flash_not_available))
            }
        }
    }

    /**
     * Installed after binding so the pinch listener can reach cameraX.
     */
    private fun handZoom() {
        ScaleGestureDetector(requireContext(), listener).run {
            binding.viewFinder.setOnTouchListener { _, event ->
                onTouchEvent(event)
                // Returning true consumes every touch on the preview, so the preview view sees no
                // gestures other than this detector's.
                return@setOnTouchListener true
            }
        }
    }

    /**
     * Each pinch step multiplies the current zoom by the step's scale factor.
     */
    val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            cameraX?.let {
                val currentZoomRatio: Float = it.cameraInfo.zoomState.value?.zoomRatio ?: 0F
                val delta = detector.scaleFactor
                // Example: a ratio of 2.0 and a scale factor of 1.1 request 2.2.
                it.cameraControl.setZoomRatio(currentZoomRatio * delta)
            }
            return super.onScale(detector)
        }
    }

    /**
     * The analysis target rotation is refreshed here because the display rotation may have changed
     * while the screen was paused.
     */
    override fun onResume() {
        super.onResume()
        fitStatusBarLightColor(R.color.chinese_black)
        updateAnalysisRotation()
        recallLoadAds()
    }

    /**
     * Starts loading a reward ad before showing the unlock dialog, and tapping its watch button
     * leads to handleWatchReward.
     */
    private fun handleShowDialogReward() {
        rewardAds.loadAd("translate", null)
        StrategyAdsRewardDialog.show(
            childFragmentManager,
            ActionStrategyAd.UNLOCK_CAMERA
        ).setOnClickWatchAds {
            handleWatchReward()
        }
    }

    /**
     * The only callback that acts is onAdsRewarded: it raises the camera translation allowance in
     * the view model.
     */
    private fun handleWatchReward() {
        listenerReward = object : RewardedAdCallback {
            override fun onAdsRewarded() {
                viewModel.increaseNumberTranslateCamera()
                isAdsRewarded = true
            }

            override fun onAdsDismiss() = Unit

            override fun onAdsShowFail(iKAdError: IKAdError) = Unit

            override fun onAdsShowTimeout() = Unit

            override fun onAdsShowed() = Unit
        }
        // If the fragment is detached, activity is null and no ad is shown.
        activity?.let {
            rewardAds.showAd(
                it, "camera_reward", listenerReward
            )
        }
    }

    /**
     * Routes the system back press through the back button so it takes the same ad-then-pop path.
     */
    override fun onBackPressed() {
        binding.btnBack.performClick()
    }

    private fun updateAnalysisRotation() {
        // Before the preview is attached to a window, display is null and ROTATION_0 is used.
        val rotation = binding.viewFinder.display?.rotation ?: Surface.ROTATION_0
        analysisUseCase.targetRotation = rotation
    }
}
