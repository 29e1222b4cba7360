package com.dortalor.app.translate_3.presentation.translator.file.viewer

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.collector.InvalidPassword
import com.dortalor.android.datasourceadapter.collector.LoadError
import com.dortalor.android.datasourceadapter.collector.PasswordRequired
import com.dortalor.android.datasourceadapter.collector.PdfFileInfo
import com.dortalor.android.datasourceadapter.collector.PdfPageAdapter
import com.dortalor.android.datasourceadapter.collector.PdfPageRendered
import com.dortalor.android.datasourceadapter.collector.PdfViewerLoading
import com.dortalor.android.datasourceadapter.collector.PdfViewerState
import com.dortalor.android.datasourceadapter.compat.CompatUtils
import com.dortalor.android.datasourceadapter.factory.BannerHost
import com.dortalor.android.datasourceadapter.render.LoadingState
import com.dortalor.android.datasourceadapter.render.PageRenderer
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.databinding.FragmentPdfViewerBinding
import com.dortalor.app.translate_3.extension.showDialog
import com.dortalor.app.translate_3.presentation.preview_file.ActionTranslateFile
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionTranslateFileDialog
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows a PDF page by page ("file_uri_args"; "is_open_from_external_args" when another app opened
 * it): pages are rendered in batches as the pager reaches them, a protected file asks for its
 * password, and past the free page limit one locked page offers the upgrade.
 */
@AndroidEntryPoint
class PdfViewerFragment :
    Hilt_PdfViewerFragment<FragmentPdfViewerBinding>(FragmentPdfViewerBinding::inflate) {

    override val trackingClassName: String = "pdf_viewer_screen"

    val viewModel: PdfViewerViewModel by viewModels()

    @Inject
    lateinit var interAd: AdSessionManager

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    private val pageAdapter = PdfPageAdapter { moveToIap() }
    private var passwordDialog: ActionInputFilePasswordDialog? = null

    override fun setupAdView(): BannerHost = BannerHost { binding.flContainerAds }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startLoadWidgetAds()
        binding.header.setOnBackClickListener { onBackPressed() }
        binding.vpPdf.adapter = pageAdapter
        binding.vpPdf.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updatePageNumberUI()
            }

            override fun onPageSelected(position: Int) {
                viewModel.loadPdfPageFrom(position)
            }
        })
        // Collected from the view's creation: the file's page list comes before its pages (a cached page follows at
        // once), and a collector that started later would see only the last page.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.collect { setupViewFile(it) } }
        if (savedInstanceState == null) {
            viewModel.updatePathFile(
                arguments?.getString("file_uri_args") ?: "",
                arguments?.getBoolean("is_open_from_external_args", false) ?: false
            )
        }
        // A turned device's new view starts with an empty pager, so the kept file is loaded into it again.
        viewModel.loadPDFFile()
    }

    fun setupViewFile(state: PdfViewerState) {
        binding.progressLoading.isVisible = state is PdfViewerLoading
        when (state) {
            is PasswordRequired -> showPasswordDialog(false)
            is InvalidPassword -> showPasswordDialog(true)
            is LoadError -> {
                ToastUtils.showShort(getString(R.string.err_translate_fail))
                popBackStack()
            }
            // One placeholder page per page that may be shown, until its rendering arrives.
            is PdfFileInfo -> {
                binding.header.title = state.fileName
                val shown = if (state.lockedIndex >= 0) state.lockedIndex + 1 else state.documentPageCount
                pageAdapter.lockedIndex = state.lockedIndex
                pageAdapter.pages = ArrayList((0 until shown).map { PageRenderer(it, LoadingState.INSTANCE) })
                pageAdapter.notifyDataSetChanged()
                updatePageNumberUI()
            }
            is PdfPageRendered -> {
                val page = state.pdfPageRenderer
                if (page.pageIndex in pageAdapter.pages.indices) {
                    pageAdapter.pages[page.pageIndex] = page
                    pageAdapter.notifyItemChanged(page.pageIndex)
                    // The locked page previews the first page.
                    if (page.pageIndex == 0 && pageAdapter.lockedIndex >= 0) pageAdapter.notifyItemChanged(pageAdapter.lockedIndex)
                }
            }
            else -> {}
        }
    }

    fun updatePageNumberUI() {
        val count = pageAdapter.itemCount
        binding.tvPageNumber.isVisible = count > 0
        binding.tvPageNumber.text = getString(R.string.file_viewer_page, binding.vpPdf.currentItem + 1, count)
    }

    private fun showPasswordDialog(isPasswordInvalid: Boolean) {
        val dialog = passwordDialog ?: ActionInputFilePasswordDialog().also {
            it.showDialog(childFragmentManager, "ActionInputFilePasswordDialog")
            passwordDialog = it
        }
        dialog.passwordInvalidDelegate = isPasswordInvalid
        // The dialog closes itself on either button; a wrong password opens it again.
        dialog.dialogListener = { isCancel, password, _ ->
            passwordDialog = null
            if (isCancel) popBackStack() else viewModel.loadPDFFile(password)
        }
    }

    fun moveToIap() {
        navigateTo(R.id.iapFragment)
    }

    override fun onBackPressed() {
        CompatUtils.showInterAd(interAd, this, "viewer_back_inter") { popBackStack() }
    }

    companion object {
        @JvmStatic
        fun onBackClicked(fragment: PdfViewerFragment, view: View) {
            fragment.onBackPressed()
        }

        /** The upgrade actions of the action dialog open the premium screen; the others close the viewer. */
        @JvmStatic
        fun onTranslateActionSelected(dialog: ActionTranslateFileDialog, fragment: PdfViewerFragment, action: ActionTranslateFile) {
            dialog.dismissAllowingStateLoss()
            if (action == ActionTranslateFile.WATCH_REWARD || action == ActionTranslateFile.FREE_TIMES_EXCEED) {
                fragment.moveToIap()
            } else {
                fragment.popBackStack()
            }
        }
    }
}
