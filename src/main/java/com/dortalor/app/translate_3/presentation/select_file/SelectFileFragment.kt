/*
 * Lets the user pick a document to preview from the system picker, from the Download or Documents
 * folder, or from the recent and sample lists. A picked URI goes to the view model, which builds a
 * DetailFileModel and hands it to a callback. That callback checks the MIME type against four
 * office formats and shows a coming-soon dialog for anything else; otherwise the model is saved
 * and the preview screen opens after an interstitial ad. The view model's UI state fills both list
 * adapters. A native ad view is either reused from a shared cache under a fixed key or built and
 * loaded fresh, and premium sessions hide its container.
 */
package com.dortalor.app.translate_3.presentation.select_file

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.selectfile.DetailFileAdapter
import com.dortalor.android.datasourceadapter.selectfile.SelectFileCallbacks
import com.dortalor.android.datasourceadapter.selectfile.SelectFileUiState
import com.dortalor.android.datasourceadapter.utils.AppUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.databinding.FragmentSelectFileBinding
import com.dortalor.app.translate_3.domain.model.DetailFileModel
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.presentation.base.BaseFragment
import com.dortalor.app.translate_3.presentation.widget.ComingSoonDialog
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectFileFragment :
    Hilt_SelectFileFragment<FragmentSelectFileBinding>(FragmentSelectFileBinding::inflate) {

    /**
     * Scoped to this fragment, so the same view model instance outlives configuration changes.
     */
    private val viewModel by viewModels<SelectFileViewModel>()

    override val trackingClassName: String get() = "screen_select_file"

    /**
     * Recent picks log the file type before opening; sample picks open without logging.
     */
    private val recentAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DetailFileAdapter { selectedFile ->
            AnalyticsTracker.logFileSelected(selectedFile.type)
            moveToPreviewFile(selectedFile)
        }
    }
    private val sampleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DetailFileAdapter { detailFileModel ->
            moveToPreviewFile(detailFileModel)
        }
    }

    /**
     * The file picker opens only if every requested permission was granted; a partial denial does
     * nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            if (isGranted.values.all { it }) {
                openFile()
            }
        }

    /**
     * Requested together on releases before Android 13; from Android 13 on, the click handler
     * skips the request.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    /**
     * OpenDocument returns a null URI when the user cancels, and that case is ignored.
     */
    private val selectFileActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            uri?.let {
                handleSelectFile(it)
            }
        }

    /**
     * Receives results from moveToFolder's hand-built intent; only RESULT_OK with a non-null data
     * URI is handled.
     */
    private val openDocumentTreeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    handleSelectFile(uri)
                }
            }
        }

    /**
     * The type check runs inside the view model callback, after the model is built, so the
     * selection is logged even for files that are then rejected.
     */
    private fun handleSelectFile(uri: Uri) {
        viewModel.getFileFromUri(uri = uri) { detailFileModel ->
            AnalyticsTracker.logFileSelected(detailFileModel.type)
            val supportedMimeTypes = listOf(
                MIME_PDF,
                MIME_DOCX,
                MIME_XLSX,
                MIME_PPTX
            )

            val context = requireContext()
            val mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                context.contentResolver.getType(uri)
            } else {
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension?.lowercase())
            }
            // A null type, from the resolver or from an unmapped extension, fails this check and
            // shows the dialog.
            val isSupported = mimeType in supportedMimeTypes
            if (isSupported.not()) {
                ComingSoonDialog().showDialog(childFragmentManager, "ComingSoonDialog")
                // The labelled return leaves only the callback lambda, so preview navigation is
                // skipped.
                return@getFileFromUri
            }
            moveToPreviewFile(detailFileModel = detailFileModel)
        }
    }

    fun handleUiEvent(event: SelectFileCallbacks) {
        when (event) {
        }
    }

    /**
     * True only when both storage permissions are granted.
     */
    private fun hasReadPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
    }

    private fun initAction() {

        binding.apply {
            tvFromYourDevice.setClickAction {
                val context = requireContext()
                // On TIRAMISU (API 33) and later, the permission result is not consulted and the
                // picker opens directly.
                val hasPermission = hasReadPermission(context) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                if (hasPermission) {
                    openFile()
                } else {
                    requestPermissionLauncher.launch(storagePermissions)
                }
            }

            header.setOnBackClickListener {
                onBackPressed()
            }

            flDownload.setClickAction {
                moveToFolderDownload()
            }

            flDocument.setClickAction {
                moveToFolderDocument()
            }
        }
    }

    /**
     * Holds whichever ad view is currently shown; cacheAds stores this same reference.
     */
    private var nativeAds: IkmWidgetAdView? = null
    private fun initAdsNative() {
        // Premium sessions hide the container and return before any ad view is looked up or
        // created.
        if (appSessionStateManager.isPremium()) {
            val nativeContainer: FrameLayout = binding.flContainerNativeAds
            if (nativeContainer.visibility != View.GONE) {
                nativeContainer.visibility = View.GONE
            }
            return
        } else {
            // The cached view may still be attached to a previous screen's container; it is
            // detached first because an Android View cannot be added to a second parent.
            val adView = appSessionStateManager.cachedAdViews["native_list_file"] as IkmWidgetAdView?
            if (adView != null) {
                nativeAds = adView

                ((nativeAds?.parent) as? FrameLayout)?.let {
                    it.removeView(nativeAds)
                }

                (binding.flContainerNativeAds.parent as? FrameLayout)?.let {
                    it.removeView(binding.flContainerNativeAds)
                }
                binding.flContainerNativeAds.addView(nativeAds)

                // The reused view shows its already loaded ad instead of starting a new load.
                nativeAds?.showLoadedAd(null)

                return
            }
        }

        val context = requireContext()
        // The view sets itself up from the context as it is built.
        val ikmAdView = IkmWidgetAdView(context, null)
        nativeAds = ikmAdView

        (nativeAds?.parent as? FrameLayout)?.let { viewGroup ->
            viewGroup.removeView(nativeAds)
        }

        (binding.flContainerNativeAds.parent as? FrameLayout)?.let { viewGroup ->
            viewGroup.removeView(binding.flContainerNativeAds)
        }

        binding.flContainerNativeAds.addView(nativeAds)

        // Loads under the same key that cacheAds writes, so a later visit can take the reuse
        // branch above; on error only the ad view is hidden, not its container.
        nativeAds?.let { adView ->
            CompatUtils.loadNativeAd(
                adView,
                lifecycle,
                "native_list_file",
                R.layout.shimmer_ads_medium,
                R.layout.ads_native_medium,
                onCache = {
                    cacheAds()
                },
                onAdError = {
                    nativeAds?.let {
                        if (it.visibility != View.GONE) {
                            it.visibility = View.GONE
                        }
                    }
                }
            )
        }
    }

    /**
     * Shares the current ad view across screens, so the next initAdsNative call finds it under
     * this key.
     */
    fun cacheAds() {
        val cacheKey = "native_list_file"
        appSessionStateManager.cachedAdViews.put(cacheKey, nativeAds)
    }

    /**
     * Runs before observerData in onViewCreated, so both adapters are attached before the first
     * state arrives.
     */
    private fun initView() {
        startLoadWidgetAds()
        binding.run {
            rclRecent.adapter = recentAdapter
            rclRecent.layoutManager = LinearLayoutManager(context)

            rclSample.adapter = sampleAdapter
            rclSample.layoutManager = LinearLayoutManager(context)
        }
    }


    /**
     * EXTRA_INITIAL_URI opens the picker at the given folder; the result returns through
     * openDocumentTreeLauncher to handleSelectFile, so it gets the same type check as a device
     * pick.
     */
    private fun moveToFolder(uri: Uri) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
            putExtra(Intent.EXTRA_MIME_TYPES, AppUtils.getStoragePermissions().toTypedArray())
        }
        openDocumentTreeLauncher.launch(intent)
    }

    private fun moveToFolderDocument() {
        moveToFolder(Uri.parse(URI_DOCUMENT))
    }

    private fun moveToFolderDownload() {
        moveToFolder(Uri.parse(URI_DOWNLOAD))
    }

    /**
     * A null model saves nothing and passes null navigation arguments; a non-null model is saved
     * before the ad, and navigation waits for the ad's onDone.
     */
    private fun moveToPreviewFile(detailFileModel: DetailFileModel? = null) {
        detailFileModel?.let {
            viewModel.saveFileToSharePref(it)
        }
        CompatUtils.showInterAd(
            interAd,
            this,
            "select_file_click_inter_preview",
            onDone = {
                navigateTo(
                    R.id.action_selectFileFragment_to_previewFileFragment,
                    args = mapOf(
                        "DATA_SCREEN" to detailFileModel?.uri,
                        "DATA_FILE" to detailFileModel
                    )
                )
            }
        )
    }

    /**
     * UI state drives both lists, while one-off events go to handleUiEvent.
     */
    private fun observerData() {
        launchAndRepeatStarted(
            { viewModel.uiState.collect { state -> setupUIView(state) } },
            { viewModel.eventFlow.collect { event -> handleUiEvent(event) } }
        )
    }

    private fun openFile() {
        // OpenDocument uses this array as the MIME filter shown in the picker.
        selectFileActivityResultLauncher.launch(AppUtils.getStoragePermissions().toTypedArray())
    }

    fun setupUIView(state: SelectFileUiState) {
        sampleAdapter.submitList(state.sampleFiles)
        recentAdapter.submitList(state.recentFiles)
    }

    override fun setupAdView(): BannerHost {
        return BannerHost { binding.flContainerAds }
    }

    /**
     * Back goes through the interstitial ad and pops the back stack only in onDone.
     */
    override fun onBackPressed() {
        CompatUtils.showInterAd(
            interAd,
            this,
            "selectfile_back_inter_main",
            onDone = {
                popBackStack()
            }
        )
    }
    /**
     * Loading of recent and sample data is requested before the views are bound; the results
     * arrive later through uiState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initDataRecent()
        viewModel.fetchSampleFile(requireContext())
        initView()
        initAdsNative()
        initAction()
        observerData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not again each time the view is recreated.
        AnalyticsTracker.logTranslateFileStart(false)
    }

    /**
     * Hilt fills this field during attach, before onCreate, so it is set before any click or back
     * press can use it.
     */
    @Inject
    lateinit var interAd: AdSessionManager

    companion object {
        /**
         * Initial picker locations for the Documents and Download folders on primary storage.
         */
        const val URI_DOCUMENT =
            "content://com.android.externalstorage.documents/document/primary:Documents"
        const val URI_DOWNLOAD =
            "content://com.android.externalstorage.documents/document/primary:Download"
        /**
         * Only these four MIME types pass the check in handleSelectFile.
         */
        const val MIME_PDF = "application/pdf"
        const val MIME_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        const val MIME_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        const val MIME_PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
    }
}
