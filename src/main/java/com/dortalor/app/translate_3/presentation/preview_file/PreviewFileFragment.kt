/*
 * Shows a preview of one chosen document and runs the translate flow from that screen. Two view
 * models work together here. PreviewFileViewModel holds the file path and the language pair, and
 * renders the preview. The activity-scoped FileTranslateViewModel owns the selected file, the
 * translate status and one-off events. onViewCreated sets up data, views, four flow collectors,
 * the reward ad and a fragment-result listener, in that order. Each event or status the collectors
 * receive becomes a dialog, a navigation, an ad or a retry. A success waits briefly, shows an
 * interstitial and then opens the result screen, removing this screen from the back stack.
 */
package com.dortalor.app.translate_3.presentation.preview_file

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dortalor.sdk.ik_sdk.ads5.AdsManager as AdsController
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge
import com.dortalor.android.datasourceadapter.util.formatFileSize
import com.dortalor.android.datasourceadapter.utils.AppUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.preview.DetectLanguageNotice
import com.dortalor.android.datasourceadapter.preview.PageRenderError
import com.dortalor.android.datasourceadapter.preview.PageRenderResult
import com.dortalor.android.datasourceadapter.preview.PageRenderSuccess
import com.dortalor.android.datasourceadapter.preview.PreviewFileUiState
import com.dortalor.android.datasourceadapter.rewardad.RewardAdManager
import com.dortalor.android.datasourceadapter.translate2.CancelledStatus
import com.dortalor.android.datasourceadapter.translatefile.DetectLanguageFailEvent
import com.dortalor.android.datasourceadapter.translatefile.DownloadFontAssetsEvent
import com.dortalor.android.datasourceadapter.translatefile.EmptyContentEvent
import com.dortalor.android.datasourceadapter.translate2.ErrorStatus
import com.dortalor.android.datasourceadapter.translatefile.FileBrokenEvent
import com.dortalor.android.datasourceadapter.translate2.FileEvent
import com.dortalor.android.datasourceadapter.translatefile.IapPremiumEvent
import com.dortalor.android.datasourceadapter.translatefile.IapTranslateEvent
import com.dortalor.android.datasourceadapter.translate2.InProgressStatus
import com.dortalor.android.datasourceadapter.translatefile.InputPasswordEvent
import com.dortalor.android.datasourceadapter.translate2.InvalidPasswordEvent
import com.dortalor.android.datasourceadapter.translatefile.LimitSizeFileEvent
import com.dortalor.android.datasourceadapter.translatefile.NoContentEvent
import com.dortalor.android.datasourceadapter.translatefile.NoInternetEvent
import com.dortalor.android.datasourceadapter.translate2.NoneStatus
import com.dortalor.android.datasourceadapter.translatefile.RetryTranslateEvent
import com.dortalor.android.datasourceadapter.translatefile.ShowDownloadAndTranslateEvent
import com.dortalor.android.datasourceadapter.translatefile.ShowDownloadingEvent
import com.dortalor.android.datasourceadapter.translate2.StartStatus
import com.dortalor.android.datasourceadapter.translate2.SucceededStatus
import com.dortalor.android.datasourceadapter.translatefile.SystemErrorEventOne
import com.dortalor.android.datasourceadapter.translatefile.SystemErrorEventTwo
import com.dortalor.android.datasourceadapter.translatefile.TranslateFailEvent
import com.dortalor.android.datasourceadapter.translate2.TranslateFileUiState
import com.dortalor.android.datasourceadapter.translatefile.WatchRewardEvent
import com.dortalor.app.translate_3.databinding.FragmentPreviewFileBinding
import timber.log.Timber
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.dialog.DownloadFontDialog
import com.dortalor.app.translate_3.presentation.dialog.NoInternetBottomSheet
import com.dortalor.app.translate_3.presentation.dialog.SystemErrorDialog
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionTranslateFileDialog
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.DownloadingDialog
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.TranslatingFileDialog
import com.dortalor.app.translate_3.presentation.translator_offline.TranslateFeature
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreviewFileFragment : Hilt_PreviewFileFragment<FragmentPreviewFileBinding>(
    FragmentPreviewFileBinding::inflate
) {

    /**
     * Shared by the back-press and translate-result interstitials, which both go through
     * CompatUtils.showInterAd.
     */
    @Inject
    lateinit var interAd: AdSessionManager

    /**
     * Also sent as "screen_from" in the premium analytics bundle built by moveToIapTranslate.
     */
    override val trackingClassName: String = "preview_file_screen"

    /**
     * Activity scope means the selected file, the status and the event stream outlive this
     * fragment. That is why onBackPressed clears the status before leaving.
     */
    val fileTranslateViewModel: FileTranslateViewModel by activityViewModels()
    /**
     * Fragment-scoped; its previewFileUiState.value is read synchronously by the click handlers to
     * get the current languages.
     */
    val previewFileViewModel: PreviewFileViewModel by viewModels()

    /**
     * NONE is enough because the first access, in initReward, happens on the main thread before
     * the IO coroutine calls loadAd.
     */
    private val rewardAd: RewardAdManager by lazy(LazyThreadSafetyMode.NONE) { RewardAdManager() }

    /**
     * Kept so later status updates can advance or dismiss the dialog. It lives in
     * parentFragmentManager, so it can outlive this view.
     */
    private var translatingFileDialog: TranslatingFileDialog? = null
    /**
     * Also held in parentFragmentManager. ShowDownloadAndTranslateEvent completes its progress and
     * goneProgressBarAndAssetDialog dismisses it.
     */
    private var downloadingAssetsDialog: DownloadingDialog? = null
    /**
     * Held in childFragmentManager and only set for PDF files, in the DownloadFontAssetsEvent
     * branch.
     */
    private var downloadFontDialog: DownloadFontDialog? = null

    /**
     * setupData must run first, because it initialises previewFileViewModel before anything reads
     * filePath or the UI state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupData()
        initView()
        observerData()
        initReward()
        initListenerCallback()
    }

    override fun setupAdView(): BannerHost {
        return BannerHost { binding.flContainerAds }
    }

    /**
     * Only the translating dialog is dismissed here. It sits in the parent manager, so it would
     * otherwise stay on screen after this view is gone.
     */
    override fun onDestroyView() {
        hideProgressDialog()
        super.onDestroyView()
    }

    /**
     * Navigation back happens only inside the interstitial callback, so the screen stays until the
     * ad flow finishes.
     */
    override fun onBackPressed() {
        fileTranslateViewModel.clearStatus()
        CompatUtils.showInterAd(interAd, this, "preview_back_inter_select") {
            popBackStack()
        }
    }

    private fun setupData() {
        // initData must come before filePath is read on the next line.
        previewFileViewModel.initData()
        fileTranslateViewModel.updateFile(previewFileViewModel.filePath)
        // An optional DetailFileModel under "DATA_FILE" overrides the displayed name and size. It
        // is null when there are no arguments or the parcelable is of another type.
        val detailFileModel = arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the deprecated
            // untyped call plus a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("DATA_FILE", DetailFileModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("DATA_FILE") as? DetailFileModel
            }
        }
        // The callback can arrive after the view is destroyed. So the work is relaunched on
        // lifecycleScope and stops early when isViewAvailable is false, before touching binding.
        fileTranslateViewModel.checkFile { fileInfo ->
            lifecycleScope.launch {
                if (!isViewAvailable) return@launch
                val selectedFile = fileTranslateViewModel.selectedFile
                // A null or missing file leaves the header, name, size and icon untouched.
                if (selectedFile != null && selectedFile.exists()) {
                    // Example: a DetailFileModel with fileName "a.pdf" and sizeFile "1.2 MB" shows
                    // exactly those values. Without one, the File's own name and
                    // formatFileSize(length()) are used.
                    val nameFile = detailFileModel?.fileName ?: selectedFile.name
                    val size = detailFileModel?.sizeFile ?: formatFileSize(selectedFile.length())
                    binding.header.title = nameFile
                    binding.tvNameFile.text = nameFile
                    binding.tvSizeFile.text = size

                    // The first page is rendered only when AppUtils classifies the file as PDF and
                    // checkFile's fileInfo also reports isPDFFile.
                    if (AppUtils.isPdfFile(selectedFile)) {
                        binding.ivFileType.setImageResource(R.drawable.ic_icon_pdf)

                        // load image first page
                        if (fileInfo.isPDFFile) {
                            previewFileViewModel.renderPdfFirstPage()
                        }
                    } else {
                        // The extension comparison is case-sensitive. For example, "Report.DOCX"
                        // falls to the last branch: it gets the PDF icon and updateNewSelectedFile
                        // is not called.
                        if (selectedFile.extension == "docx") {
                            binding.ivFileType.setImageResource(R.drawable.icon_file_2)
                            previewFileViewModel.updateNewSelectedFile(selectedFile.absolutePath)
                        } else if (selectedFile.extension == "xlsx") {
                            binding.ivFileType.setImageResource(R.drawable.icon_file_3)
                            previewFileViewModel.updateNewSelectedFile(selectedFile.absolutePath)
                        } else if (selectedFile.extension == "pptx") {
                            binding.ivFileType.setImageResource(R.drawable.icon_file_4)
                            previewFileViewModel.updateNewSelectedFile(selectedFile.absolutePath)
                        } else {
                            binding.ivFileType.setImageResource(R.drawable.ic_icon_pdf)
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets the previous screen trigger translation once this screen is up; the key and result
     * bundle are ignored.
     */
    private fun initListenerCallback() {
        setFragmentResultListener(
            "KEY_PREVIOUS_ACTION_TRANSLATE"
        ) { _, _ ->
            // Call translate action from previous screen
            fileTranslateViewModel.translate()
        }
    }

    /**
     * Each lambda collects one flow. The first casts every emission to PageRenderResult, so any
     * other type would throw.
     */
    private fun observerData() {
        launchAndRepeatStarted(
            { previewFileViewModel.eventFlow.collect { setupUIEvent(it as PageRenderResult) } },
            { previewFileViewModel.previewFileUiState.collect { setupUiState(it) } },
            { fileTranslateViewModel.eventFlow.collect { handleTranslateUiEvent(it) } },
            { fileTranslateViewModel.uiState.collect { handleTranslateFileUiState(it) } })
    }
    /**
     * PageRenderError is ignored. PageRenderSuccess overwrites the header title that setupData set
     * from the file name.
     */
    fun setupUIEvent(event: PageRenderResult) {
        when (event) {
            is PageRenderError -> {}
            is PageRenderSuccess -> binding.header.title = event.fileName
            is DetectLanguageNotice -> checkAutoDetectLanguage()
        }
    }
    /**
     * Every state emission pushes both languages into the shared view model, so the next
     * translation always uses the pair shown on screen.
     */
    fun setupUiState(fileUiState: PreviewFileUiState) {
        binding.lSwapLanguage.setLanguageTo(fileUiState.languageTo.code)

        val languageFrom = fileUiState.languageFrom
        binding.lSwapLanguage.setLanguageFrom(languageFrom.code)
        fileTranslateViewModel.updateLanguage(languageFrom, fileUiState.languageTo)
    }
    /**
     * Most failure events first dismiss the downloading and font dialogs, then show a single
     * replacement dialog or screen.
     */
    fun handleTranslateUiEvent(translateFileEvent: FileEvent) {
        when (translateFileEvent) {
            is DetectLanguageFailEvent -> {
                goneProgressBarAndAssetDialog()
                showDialogAction(ActionTranslateFile.DETECT_LANGUAGE_FAIL)
            }

            is NoContentEvent -> {
                goneProgressBarAndAssetDialog()
                showDialogAction(ActionTranslateFile.NO_CONTENT)
            }

            is FileBrokenEvent -> {
                goneProgressBarAndAssetDialog()
                showDialogAction(ActionTranslateFile.FILE_BROKEN)
            }

            is NoInternetEvent -> {
                goneProgressBarAndAssetDialog()
                showNoInternetDialog()
            }

            is DownloadFontAssetsEvent -> {
                AnalyticsTracker.logEvent(
                    "ft_translate_file", "dialog_download_font_assets", null, null, "no"
                )
                // The path test ignores case, so "/x/Report.PDF" matches. Non-PDF files skip the
                // font dialog and go straight to translateFile.
                val languageExt =
                    fileTranslateViewModel.selectedFile?.path?.endsWith(".pdf", true) == true
                if (languageExt) {
                    // Confirming the dialog fetches the fonts. The outcome returns as further
                    // events, such as ShowDownloadingEvent or a system error.
                    val dialog = DownloadFontDialog {
                        fileTranslateViewModel.fetchFontAssets()
                    }
                    dialog.showDialog(childFragmentManager, DownloadFontDialog::class.java.name)
                    downloadFontDialog = dialog
                } else {
                    translateFile()
                }
            }

            is WatchRewardEvent -> {
                goneProgressBarAndAssetDialog()
                showDialogAction(ActionTranslateFile.WATCH_REWARD)
            }

            is IapTranslateEvent -> {
                // Passing true sets DATA_SCREEN in the IAP route; IapPremiumEvent below uses the
                // default false.
                goneProgressBarAndAssetDialog()
                moveToIapTranslate(true)
            }

            is IapPremiumEvent -> {
                goneProgressBarAndAssetDialog()
                moveToIapTranslate()
            }

            is EmptyContentEvent -> {
                goneProgressBarAndAssetDialog()
                showDialogAction(ActionTranslateFile.NO_CONTENT)
            }

            is LimitSizeFileEvent -> {
                goneProgressBarAndAssetDialog()
                showDialogAction(ActionTranslateFile.LIMIT_SIZE_FILE)
            }

            is TranslateFailEvent -> {
                goneProgressBarAndAssetDialog()
                showDialogAction(ActionTranslateFile.TRANSLATE_FAIL)
            }

            is RetryTranslateEvent -> translateFile()

            is ShowDownloadAndTranslateEvent -> {
                // This waits 1.5 s, marks the download dialog as finished, then waits another 0.5
                // s before translating, 2 s in all.
                lifecycleScope.launch {
                    delay(1500)
                    downloadingAssetsDialog?.updateDownloadPercent(true)
                    delay(500)
                    translateFile()
                }
            }

            is SystemErrorEventOne -> {
                // Both system-error variants behave the same: retrying fetches the font assets
                // again.
                goneProgressBarAndAssetDialog()
                val dialog = SystemErrorDialog {
                    fileTranslateViewModel.fetchFontAssets()
                }
                dialog.showDialog(childFragmentManager, SystemErrorDialog::class.java.name)
            }

            is SystemErrorEventTwo -> {
                goneProgressBarAndAssetDialog()
                val dialog = SystemErrorDialog {
                    fileTranslateViewModel.fetchFontAssets()
                }
                dialog.showDialog(childFragmentManager, SystemErrorDialog::class.java.name)
            }

            is ShowDownloadingEvent -> showDownloadingDialog()

            is InputPasswordEvent -> {
                goneProgressBarAndAssetDialog()
                // The first prompt passes false. InvalidPasswordEvent below reopens it with the
                // invalid-password flag set.
                showInputPasswordDialog()
            }

            is InvalidPasswordEvent -> {
                goneProgressBarAndAssetDialog()
                showInputPasswordDialog(true)
            }
        }
    }
    /**
     * Progress is driven by status: StartStatus opens the translating dialog, and SucceededStatus
     * finishes it.
     */
    fun handleTranslateFileUiState(state: TranslateFileUiState) {
        when (val status = state.translateStatus) {
            is InProgressStatus -> {}

            is SucceededStatus -> {
                // The dialog is moved to its finished state, and navigation starts after a 1 s
                // delay. The result URI is passed on as a path string.
                translatingFileDialog?.updateTranslatePercent(true)
                lifecycleScope.launch {
                    delay(1000)
                    moveToTranslateResult(status.detailFileModel.uri)
                }
            }

            is ErrorStatus -> {
                // Only the progress dialog is closed here; the error dialogs come through
                // handleTranslateUiEvent events instead.
                hideProgressDialog()
            }

            is CancelledStatus -> {
                Timber.d("Cancelled")
            }

            is NoneStatus -> {}
            is StartStatus -> {
                showProgressDialog()
            }
        }
    }

    private fun initView() {
        startLoadWidgetAds()
        // No action on the header's back click
        binding.header.setOnBackClickListener { }


        // Opens the language picker for the source side, passing the current source language and
        // TranslateFeature.FROM.
        binding.lSwapLanguage.setOnLanguageFromClickListener {
            AnalyticsTracker.logSelectLanguageStart()
            moveToSelectLanguage(
                isSourceLanguage = true,
                previewFileViewModel.previewFileUiState.value.languageFrom,
                TranslateFeature.FROM
            )
        }
        binding.lSwapLanguage.setOnLanguageToClickListener {
            AnalyticsTracker.logSelectLanguageStart()
            moveToSelectLanguage(
                isSourceLanguage = false,
                previewFileViewModel.previewFileUiState.value.languageTo,
                TranslateFeature.TO
            )
        }
        // Swapping is refused while the source is auto-detect, because detect cannot become a
        // target. The message is skipped if the fragment has no context.
        binding.lSwapLanguage.setOnSwapClickListener {
            val languageFrom = previewFileViewModel.previewFileUiState.value.languageFrom
            if (LanguageModels.isDetectLanguage(languageFrom)) {
                context?.let {
                    FragmentResultBridge.showMessage(
                        it,
                        getString(R.string.txt_des_error_swap_language)
                    )
                }
            } else {
                previewFileViewModel.swapLanguage()
            }
        }

        // Translation starts with a font-asset check. Its events (download prompt, downloading,
        // retry) lead on through handleTranslateUiEvent to translateFile.
        binding.btnTranslate.setClickAction {
            AnalyticsTracker.logEvent("ft_translate_file", "translate_click")
            fileTranslateViewModel.checkFontAssets()
        }
        // Clearing uses the same route as back: it resets the status, shows an interstitial and
        // pops.
        binding.tvClear.setClickAction { onBackPressed() }
    }
    private fun initReward() {
        // Binding the lifecycle on the main thread also initialises the lazy field before the IO
        // coroutine below uses it.
        rewardAd.bindLifecycle(lifecycle)

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Preloads the "inapp" placement on an IO dispatcher tied to the view lifecycle.
            rewardAd.loadAd("inapp", null)
        }
    }

    /**
     * With an auto-detect source this does not translate and only shows the DETECT_LANGUAGE_FAIL
     * dialog. Otherwise checkThenTranslate runs.
     */
    private fun translateFile() {
        val isDetectLanguage =
            LanguageModels.isDetectLanguage(previewFileViewModel.previewFileUiState.value.languageFrom)
        if (isDetectLanguage) {
            checkAutoDetectLanguage()
        } else {
            fileTranslateViewModel.checkThenTranslate()
        }
    }

    private fun handleWatchAds() {
        // Only a granted reward starts translation. Dismiss, failure and timeout do nothing, so
        // the user stays on the action dialog's outcome.
        rewardAd.showAd(activity, "translate", object : RewardedAdCallback {
            override fun onAdsRewarded() = fileTranslateViewModel.translate()

            override fun onAdsDismiss() = Unit

            override fun onAdsShowFail(iKAdError: IKAdError) = Unit

            override fun onAdsShowTimeout() = Unit

            override fun onAdsShowed() = Unit
        })
    }

    /**
     * Any existing action dialog is dismissed first, so at most one is managed under this tag.
     */
    private fun showDialogAction(action: ActionTranslateFile) {
        val fragmentTag = "ActionTranslateFileDialog"
        val dialog =
            childFragmentManager.findFragmentByTag(fragmentTag) as? ActionTranslateFileDialog
        dialog?.dismissAllowingStateLoss()

        // For WATCH_REWARD, the "translate" placement is loaded in the background if no rewarded
        // ad is ready yet. The dialog is shown without waiting for that load.
        if (action == ActionTranslateFile.WATCH_REWARD) {
            viewLifecycleOwner.lifecycleScope.launch {
                val isLoadReward = AdsController.isRewardAdReadyAsync()
                if (!isLoadReward) {
                    rewardAd.loadAd("translate", null)
                }
            }
        }

        val actionDialog = ActionTranslateFileDialog().apply {
            // The enum is passed by name, so the dialog must map that string back to an
            // ActionTranslateFile.
            arguments = bundleOf("KEY_ACTION" to action.name)
        }
        actionDialog.showDialog(childFragmentManager, fragmentTag)
        // Watching an ad leads to handleWatchAds, selecting a file goes to the IAP screen, and the
        // generic action pops this screen.
        actionDialog.watchAdsListener = {
            handleWatchAds()
        }
        actionDialog.fileSelectListener = {
            moveToIapTranslate()
        }
        actionDialog.actionListener = {
            popBackStack()
        }
    }

    /**
     * Logs a premium "open" event tagged with this screen, then opens the IAP screen. DATA_SCREEN
     * tells it whether it came from a translate prompt.
     */
    private fun moveToIapTranslate(isTranslate: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("action_name", "open")
        bundle.putString("premium_screen_name", "iap_translate_file")
        bundle.putString("screen_from", trackingClassName)
        AdEventLogger.logEvent("sdk_premium_track", bundle)
        navigateTo(
            id = R.id.action_previewFileFragment_to_iapFragment,
            bundle = bundleOf(
                "DATA_SCREEN" to isTranslate
            )
        )
    }
    /**
     * Logs the picker start, then opens the language screen with auto-detect allowed and the
     * current choice preselected.
     */
    private fun moveToSelectLanguage(
        isSourceLanguage: Boolean, currLanguage: LanguageModel, feature: TranslateFeature
    ) {
        val bundle = Bundle()
        bundle.putString("action_type", "start")
        bundle.putString("from", "home")
        AdEventLogger.logEvent("ft_select_language", bundle)
        navigateTo(
            id = R.id.action_previewFileFm_to_downloadLanguageFm, bundle = bundleOf(
                "KEY_IS_SOURCE_LANGUAGE" to isSourceLanguage,
                "KEY_IS_SUPPORT_DETECT_LANGUAGE" to true,
                "KEY_CURRENT_LANGUAGE" to currLanguage,
                "KEY_LANGUAGE_FEATURE" to feature.value
            ), navAnim = BaseFragment.NavAnim.Up
        )
    }
    /**
     * popUpTo this destination with inclusive true removes the preview from the back stack, so
     * back from the result does not return here.
     */
    private fun moveToTranslateResult(translatedFilePath: String) {
        CompatUtils.showInterAd(interAd, this, "preview_translate_inter_result") {
            navigateTo(
                id = R.id.action_previewFileFragment_to_translateFileResultFragment,
                bundle = bundleOf(
                    "DATA_FILE" to translatedFilePath
                ),
                popUpTo = R.id.previewFileFragment,
                inclusive = true,
            )
        }
    }

    /**
     * Does nothing unless the source language is auto-detect; it is reached from
     * DetectLanguageNotice and from translateFile.
     */
    private fun checkAutoDetectLanguage() {
        val languageCode = previewFileViewModel.previewFileUiState.value.languageFrom
        if (LanguageModels.isDetectLanguage(languageCode)) {
            showDialogAction(ActionTranslateFile.DETECT_LANGUAGE_FAIL)
        }
    }
    /**
     * Reuses a dialog already registered under "DownloadingDialog", and shows it only if it is not
     * yet added, so repeated events do not stack copies.
     */
    private fun showDownloadingDialog() {
        downloadingAssetsDialog =
            parentFragmentManager.findFragmentByTag("DownloadingDialog") as? DownloadingDialog
                ?: DownloadingDialog()
        if (downloadingAssetsDialog?.isAdded == false) {
            downloadingAssetsDialog?.show(parentFragmentManager, "DownloadingDialog")
        }
        // show() commits asynchronously, so the progress reset is deferred 100 ms to let the
        // dialog attach first.
        lifecycleScope.launch {
            delay(100)
            downloadingAssetsDialog?.updateDownloadPercent(false)
        }
    }
    /**
     * A reused dialog keeps its original PAGE_SIZE. Only a newly created one reads the current
     * documentPageCount.
     */
    private fun showProgressDialog() {
        translatingFileDialog =
            parentFragmentManager.findFragmentByTag("TranslatingFileDialog") as? TranslatingFileDialog

        if (translatingFileDialog == null) {
            val pageSize = fileTranslateViewModel.uiState.value.documentPageCount
            translatingFileDialog = TranslatingFileDialog()
            translatingFileDialog?.arguments = bundleOf("PAGE_SIZE" to pageSize)
        }

        if (translatingFileDialog?.isAdded == false) {
            translatingFileDialog?.show(parentFragmentManager, "TranslatingFileDialog")
        }

        // As with the download dialog, 100 ms lets the asynchronous show() attach before progress
        // starts.
        lifecycleScope.launch {
            delay(100)
            translatingFileDialog?.updateTranslatePercent(false)
        }
    }
    private fun hideProgressDialog() {
        translatingFileDialog?.dismissAllowingStateLoss()
    }
    /**
     * Leaves the translating dialog alone; that one is closed by hideProgressDialog.
     */
    private fun goneProgressBarAndAssetDialog() {
        downloadingAssetsDialog?.dismissAllowingStateLoss()
        downloadFontDialog?.dismissAllowingStateLoss()
    }

    /**
     * Any existing sheet is dismissed and a new one is shown, so one stays visible.
     */
    private fun showNoInternetDialog() {
        val fragmentTag = NoInternetBottomSheet::class.java.name
        val dialog =
            childFragmentManager.findFragmentByTag(fragmentTag) as? NoInternetBottomSheet
        dialog?.dismissAllowingStateLoss()
        NoInternetBottomSheet().showDialog(childFragmentManager, fragmentTag)
    }
    /**
     * After a 300 ms delay, an already-shown dialog is reused. Its flag and listeners are
     * reassigned on each call, so they reflect the latest event.
     */
    private fun showInputPasswordDialog(isCheckPassword: Boolean = false) {
        lifecycleScope.launch {
            delay(300)
            val fragmentTag = "ActionInputFilePasswordDialog"
            var dialog = childFragmentManager.findFragmentByTag(fragmentTag)
                    as ActionInputFilePasswordDialog?
            if (dialog == null) {
                dialog = ActionInputFilePasswordDialog()
                dialog.showDialog(childFragmentManager, fragmentTag)
            }
            dialog.passwordInvalidDelegate = isCheckPassword
            // Cancel stops the translation and leaves the screen. Submit stores the path and then
            // checks the password, and a wrong one comes back as InvalidPasswordEvent.
            dialog.dialogListener = { isCancel, pass, pathFileRemove ->
                dialog?.dismissAllowingStateLoss()
                if (isCancel) {
                    fileTranslateViewModel.cancelTranslateFile()
                    popBackStack()
                } else {
                    // check file password
                    fileTranslateViewModel.updateFilePassword(pathFileRemove)
                    fileTranslateViewModel.checkFilePassword(pass)
                }
            }
            // Dismissing the dialog any other way is treated like cancel: the translation stops
            // and the screen pops.
            dialog.onDismissCallback = {
                dialog?.dismissAllowingStateLoss()
                fileTranslateViewModel.cancelTranslateFile()
                popBackStack()
            }
        }
    }
}
