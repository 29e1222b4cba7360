package com.dortalor.android.datasourceadapter.preview;

/**
 * The first page of the chosen file could not be rendered; the preview screen shows nothing for it.
 */
public final class PageRenderError implements PageRenderResult {
}
