package com.dortalor.android.datasourceadapter.download

import com.dortalor.app.translate_3.model.DownloadLanguageState

/** Events of the offline-language download sheet. */
sealed interface DownloadEvent

/** The download started: show the progress. */
data object StartEvent : DownloadEvent

/** The download ended in [state]. */
data class ResultEvent(val state: DownloadLanguageState) : DownloadEvent

/** The language codes to download and the shown progress, 0 to 100. */
data class DownloadUiState(val list: List<String>, val progress: Int)
