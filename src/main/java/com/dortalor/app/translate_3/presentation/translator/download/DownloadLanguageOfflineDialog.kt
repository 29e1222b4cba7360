/*
 * Bottom-sheet dialog that downloads offline language models and reports the outcome to its
 * parent. A caller passes language codes through show, which stores them in the arguments bundle,
 * and the download button hands the work to the view model. Two collectors then run: one redraws
 * the title and progress from the UI state, the other switches to the progress layout on a start
 * event and, on a result event, posts the state to the parent fragment manager and dismisses.
 * Listeners read DOWNLOAD_RESULT from the result registered under DOWNLOAD_LANGUAGE_CALLBACK.
 */
package com.dortalor.app.translate_3.presentation.translator.download

import com.dortalor.app.translate_3.extension.showDialog
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dortalor.android.datasourceadapter.binding.BottomSheetDownloadOfflineBinding
import com.dortalor.android.datasourceadapter.download.DownloadEvent
import com.dortalor.android.datasourceadapter.download.DownloadUiState
import com.dortalor.android.datasourceadapter.download.ResultEvent
import com.dortalor.android.datasourceadapter.download.StartEvent
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.app.translate_3.extension.launchAndRepeatStarted
import com.dortalor.app.translate_3.extension.setClickAction
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadLanguageOfflineDialog : Hilt_DownloadLanguageOfflineDialog<BottomSheetDownloadOfflineBinding>(BottomSheetDownloadOfflineBinding::inflate) {
    companion object {
        const val TAG = "DownloadLanguageOfflineDialog"
        const val KEY_LIST_DOWNLOAD_LANGUAGE = "key_list_download_language"
        const val DOWNLOAD_LANGUAGE_CALLBACK = "download_language_callback"
        /**
         * Bundle key under which the DownloadLanguageState is placed inside the fragment result.
         */
        const val DOWNLOAD_RESULT = "download_result"

        /** Shows the dialog that downloads the offline models of the languages [languageCodes]. */
        fun show(manager: FragmentManager, languageCodes: List<String>) {
            DownloadLanguageOfflineDialog().apply {
                // Copied into an ArrayList because bundleOf accepts only certain value types, and
                // an arbitrary List implementation may be rejected.
                arguments = bundleOf(KEY_LIST_DOWNLOAD_LANGUAGE to ArrayList(languageCodes))
            }.showDialog(manager, TAG)
        }
    }

    override val trackingClassName: String = "dialog_download_language_offline"

    private val viewModel: DownloadLanguageViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observerData()
    }

    private fun initView() {
        with(binding) {
            btnCancel.setClickAction {
                // Cancelling sends no fragment result, so listeners hear nothing; allowing state
                // loss avoids an exception if the host state is already saved.
                dismissAllowingStateLoss()
            }
            btnDownload.setClickAction {
                viewModel.handleDownloadLanguage()
            }
        }
    }

    private fun observerData() {
        // Each lambda collects one flow: UI state updates only change text and progress, while
        // events change layouts or end the dialog.
        launchAndRepeatStarted(
            {
                viewModel.downloadUiState.collect { state ->
                    setupUIState(state)
                }
            },
            {
                viewModel.getEventFlow().collect { event ->
                    handleUIEvent(event)
                }
            }
        )
    }

    fun handleUIEvent(event: DownloadEvent) {
        when (event) {
            is StartEvent -> {
                // Only touch visibility when it actually changes
                val layoutDownload = binding.layoutDownload
                // Visibility is written only when it differs, so repeated start events do no extra
                // layout work.
                if (layoutDownload.visibility != View.GONE) {
                    layoutDownload.visibility = View.GONE
                }
                val layoutProgress = binding.layoutProgress
                if (layoutProgress.visibility != View.VISIBLE) {
                    layoutProgress.visibility = View.VISIBLE
                }
            }
            is ResultEvent -> {
                // The result is posted before dismissing so it goes out through the parent manager
                // while the dialog is still attached.
                sendFragmentResult(event.state)
                dismissAllowingStateLoss()
            }
        }
    }

    fun setupUIState(downloadUiState: DownloadUiState) {
        // Codes are mapped to display names and joined with " & ", so two codes give "Download
        // <name1> & <name2>"; an empty list leaves just the download word and a trailing space.
        binding.txtTitle.text = "${getString(R.string.download)} ${downloadUiState.list.map { requireContext().getLanguageName(it) }.joinToString(" & ")}"
        // Progress is inserted as text into the string resource, and the same integer also drives
        // the progress bar below.
        binding.tvProgressTranslate.text = requireContext().getString(R.string.msg_downloading_font_assets, downloadUiState.progress.toString())
        binding.lProgress.progress = downloadUiState.progress
    }

    private fun sendFragmentResult(downloadLanguageState: DownloadLanguageState) {
        // DownloadLanguageState must be a type bundleOf accepts, otherwise building the bundle
        // throws.
        val bundle = bundleOf(DOWNLOAD_RESULT to downloadLanguageState)
        parentFragmentManager.setFragmentResult(DOWNLOAD_LANGUAGE_CALLBACK, bundle)
    }
}
