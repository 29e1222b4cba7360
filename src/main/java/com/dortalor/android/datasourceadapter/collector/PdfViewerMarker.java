/*
 * A final class with no members beyond the implicit default constructor.
 */
package com.dortalor.android.datasourceadapter.collector;

public final class PdfViewerMarker {}
