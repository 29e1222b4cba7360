/*
 * An empty abstract base type extended by InvalidPassword, PdfFileInfo and PdfPageRendered.
 */
package com.dortalor.android.datasourceadapter.collector;

public abstract class PdfViewerState {}
