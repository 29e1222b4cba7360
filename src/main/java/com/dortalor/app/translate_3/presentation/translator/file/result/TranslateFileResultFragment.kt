/*
 * Shows the outcome of a finished file translation and lets the user open, share or save the
 * translated file. All data comes from a FileTranslateViewModel shared across the activity. Its
 * uiState fills in the file name, size and icon once the status is SucceededStatus, and its
 * eventFlow reports save results as toasts. Back and open actions go through
 * CompatUtils.showInterAd, with the real navigation passed as the callback. Saving asks the system
 * for a target document of the file's MIME type and hands the chosen Uri back to the shared view
 * model, which does the writing.
 */
package com.dortalor.app.translate_3.presentation.translator.file.result

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.databinding.FragmentResultTranslateFileBinding
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2.AppLog
import com.dortalor.android.datasourceadapter.translate2.FileEvent
import com.dortalor.android.datasourceadapter.translate2.SavingFileFail
import com.dortalor.android.datasourceadapter.translate2.SavingFileSuccess
import com.dortalor.android.datasourceadapter.translate2.SucceededStatus
import com.dortalor.android.datasourceadapter.translate2.TranslateFileUiState
import com.dortalor.android.datasourceadapter.utils.AppUtils
import com.dortalor.android.datasourceadapter.utils.FileUtils
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.translator.file.pdf.FileTranslateViewModel
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Hilt generates Hilt_TranslateFileResultFragment, which this class extends, so that interAd is
 * injected before the fragment uses it.
 */
@AndroidEntryPoint
class TranslateFileResultFragment :
    Hilt_TranslateFileResultFragment<FragmentResultTranslateFileBinding>(FragmentResultTranslateFileBinding::inflate) {
        
    override val trackingClassName: String? = "result_translate_file_screen"

    /**
     * Because the view model is scoped to the activity, this screen sees the translated file
     * details and status set on earlier screens of the same activity.
     */
    private val translateFileViewModel: FileTranslateViewModel by activityViewModels()
    private val viewModel: TranslateFileResultViewModel by viewModels()

    /**
     * Ads are placed in flContainerAds, and binding is only read when the BannerHost lambda runs.
     */
    override fun setupAdView(): BannerHost {
        return BannerHost { binding.flContainerAds }
    }

    @Inject
    lateinit var interAd: AdSessionManager
    /**
     * Stays null until onViewCreated registers it. Because showSavingDialog calls it with ?., a
     * save tap before registration does nothing.
     */
    private var createFileLauncher: ActivityResultLauncher<String>? = null


    override fun onBackPressed() {
        // navigateBackClick is handed to the ad helper as its continuation, so the pop comes from
        // the ad flow rather than straight from this call.
        CompatUtils.showInterAd(interAd, this, "result_back_inter_preview", { navigateBackClick() })
    }

    override fun onDestroy() {
        // The shared view model outlives this fragment. Status is cleared only when the fragment
        // is destroyed for good, not its view or a configuration change, so a recreated fragment
        // or view still gets the succeeded status.
        if (activity?.isChangingConfigurations != true) {
            translateFileViewModel.clearStatus()
        }
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        startLoadWidgetAds()
        observerUiState()
        initAction()

        // Registration happens in onViewCreated, before the fragment is started. The MIME type is
        // read at this point, so the document picker gets whatever type the shared view model
        // holds when the view is created.
        createFileLauncher  = registerForActivityResult(
            ActivityResultContracts.CreateDocument(
                translateFileViewModel.fileMimeType
            )
        ){
            onSaveUriSelected(it)
        }
    }

    /**
     * Only a SucceededStatus changes the views, and any other status leaves the screen as it was.
     * The icon check tests for PDF first, then the extension. For example, "report.xlsx" gets
     * icon_file_3, while an unknown extension falls back to the PDF icon.
     */
    fun handleUiState(state: TranslateFileUiState) {
        when (val status = state.translateStatus) {
            is SucceededStatus -> {
                with(binding) {
                    val detailFileModel = status.detailFileModel
                    tvNameFile.text = detailFileModel.fileName
                    tvSizeFile.text  = detailFileModel.sizeFile

                    // The stored uri string is used directly as a file path here.
                    val file = File(detailFileModel.uri)
                    val isPdf = AppUtils.isPdfFile(file)

                    when {
                        isPdf -> ivFileName.setImageResource(R.drawable.ic_icon_pdf)
                        FileUtils.getFileExtension(file) == "docx" -> ivFileName.setImageResource(R.drawable.icon_file_2)
                        FileUtils.getFileExtension(file) == "xlsx" -> ivFileName.setImageResource(R.drawable.icon_file_3)
                        FileUtils.getFileExtension(file) == "pptx" -> ivFileName.setImageResource(R.drawable.icon_file_4)
                        else -> ivFileName.setImageResource(R.drawable.ic_icon_pdf)
                    }

                    // The click action is set again on each succeeded state, so it always uses the
                    // isPdf value from the latest state.
                    btnOpenFile.setClickAction {
                        // A PDF opens in the app's own viewer, other files in another app.
                        if (isPdf) moveToPreviewResult() else openFileWithSystemDialog()
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Each save outcome becomes a short toast. The text comes from the application context, and if
     * the lookup throws NotFoundException, the resource id is shown as text instead. Any other
     * event is ignored.
     */
    fun handleUiEvent(event: FileEvent) {
        when (event) {
            is SavingFileSuccess -> {
                val message = try {
                    Utils.getApp().getString(R.string.msg_save_file_success)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    R.string.msg_save_file_success.toString()
                }

                ToastUtils.showShort(message)
            }
            is SavingFileFail -> {
                val message = try {
                    Utils.getApp().getString(R.string.msg_save_file_failure)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    R.string.msg_save_file_failure.toString()
                }

                ToastUtils.showShort(message)
            }
            else -> {}
        }
    }

    /**
     * The header's back arrow calls onBackPressed, so it shows the same interstitial as system
     * back.
     */
    private fun initAction() = with(binding) {
        btnShare.setClickAction {
            shareFile()
        }
        btnSave.setClickAction {
            showSavingDialog()
        }

        header.setOnBackClickListener {
            onBackPressed()
        }
    }

    private fun moveToPreviewResult() {
        CompatUtils.showInterAd(interAd, this, "reuslt_openfile_inter_readfile", { navigateToPdfViewer() })
    }

    private fun openFileWithSystemDialog() {
        CompatUtils.showInterAd(interAd, this, "reuslt_openfile_inter_readfile", { launchSystemFileViewer() })
    }

    /**
     * Sharing stops early in two cases: when there is no translated file detail, or when the
     * fragment has no context. Both cases log a "fail" analytics event and show err_share_file.
     */
    private fun shareFile() {
        val detailFileModel = translateFileViewModel.translatedFileDetail

        if (detailFileModel == null) {
            val message = try {
                Utils.getApp().getString(R.string.err_share_file)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                R.string.err_share_file.toString()
            }

            AnalyticsTracker.logEvent("ft_translate_file", "result_share_file", null, null, "fail")

            ToastUtils.showShort(message)
            return
        }

        val context = context
        if (context == null) {
            AnalyticsTracker.logEvent("ft_translate_file", "result_share_file", null, null, "fail")
            val message = try {
                Utils.getApp().getString(R.string.err_share_file)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                R.string.err_share_file.toString()
            }

            ToastUtils.showShort(message)
            return
        }

        val fileMimeType = translateFileViewModel.fileMimeType
        val file = File(detailFileModel.uri)
        // The file is turned into a Uri through UriUtils.file2Uri, and the read-permission flag
        // below lets the receiving app open that Uri.
        val uriFile = UriUtils.file2Uri(file)

        // Any exception while building or starting the chooser is logged and does not reach the
        // user.
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = fileMimeType
                putExtra(Intent.EXTRA_STREAM, uriFile)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            AppLog.error(e)
        }

        AnalyticsTracker.logEvent("ft_translate_file", "result_share_file", null, null, "success")
    }

    private fun showSavingDialog() {
        // CreateDocument takes the suggested file name as its input, and the picked location comes
        // back through onSaveUriSelected.
        createFileLauncher?.launch(
            translateFileViewModel.fileName
        )
    }

    private fun navigateToPdfViewer() {
        // With no translated file detail this returns without navigating. Otherwise the viewer
        // gets the path under "file_uri_args" and false for the external flag.
        val detailFileModel = translateFileViewModel.translatedFileDetail ?: return
        navigateTo(
            R.id.action_translateFileResultFragment_to_pdfViewerFragment,
            mapOf(
                "file_uri_args" to detailFileModel.uri,
                "is_open_from_external_args" to false,
            ),
        )
    }

    private fun navigateBackClick(){
        popBackStack()
    }

    private fun launchSystemFileViewer(){
        // With no translated file detail nothing is opened. ACTION_VIEW uses the shared view
        // model's MIME type so the chooser lists apps able to handle that type.
        val detailFileModel = translateFileViewModel.translatedFileDetail ?: return
        try {
            val file = File(detailFileModel.uri)
            val fileUri = UriUtils.file2Uri(file)

            val share = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(fileUri, translateFileViewModel.fileMimeType)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(share, getString(R.string.msg_save_file_success)))

        } catch (e: Exception) {
            // Any failure in building the Uri or starting the chooser is logged and shown to the
            // user as err_translate_fail.
            AppLog.error(e, "Error opening file with system dialog")
            val message = try {
                Utils.getApp().getString(R.string.err_translate_fail)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                R.string.err_translate_fail.toString()
            }

            ToastUtils.showShort(message)
        }
    }

    // Called with the document location picked by the user, or null when cancelled
    private fun onSaveUriSelected(uri: Uri?) {
        // A cancelled picker only logs, so nothing is saved and no event is shown.
        if (uri == null) {
            AppLog.log("Uri is null")
            return
        }
        // The shared view model writes the file to the chosen location, and the result arrives
        // later on eventFlow, where handleUiEvent turns it into a toast.
        translateFileViewModel.saveFileTo(uri)
    }

    private fun observerUiState() {
        // Each collect suspends for as long as its flow runs, which is why state and events are
        // given as separate blocks instead of one after the other.
        launchAndRepeatStarted(
            {
                translateFileViewModel.uiState.collect { state ->
                    handleUiState(state)
                }
            },
            {
                translateFileViewModel.eventFlow.collect { event ->
                    handleUiEvent(event)
                }
            }
        )
    }
}
