package com.dortalor.android.datasourceadapter.collector

/** The document is being opened. */
object PdfViewerLoading : PdfViewerState()

/** The document is protected and no password was given yet. */
object PasswordRequired : PdfViewerState()

/** The document could not be opened. */
object LoadError : PdfViewerState()
