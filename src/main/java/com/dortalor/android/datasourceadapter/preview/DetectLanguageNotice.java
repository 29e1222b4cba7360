package com.dortalor.android.datasourceadapter.preview;

/**
 * The source language is "detect": the preview screen checks that automatic detection may be used.
 */
public final class DetectLanguageNotice implements PageRenderResult {
    public static final DetectLanguageNotice INSTANCE = new DetectLanguageNotice();

    private DetectLanguageNotice() {
    }
}
