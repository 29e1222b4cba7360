/*
 * Captures a CaptureImageFragment and a TranslateText as a no-argument Function0. invoke hands
 * both to one of two static CaptureImageFragment handlers, chosen by id.
 */
package com.dortalor.android.datasourceadapter.vo;

import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment;

import kotlin.jvm.functions.Function0;

public final class CaptureTranslateAction implements Function0 {
    public final int id;
    public final CaptureImageFragment fragment;
    public final TranslateText text;

    public CaptureTranslateAction(CaptureImageFragment fragment, TranslateText text, int id) {
        this.id = id;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CaptureImageFragment.onTranslateTextAction(this.fragment, this.text);
            // Every id other than 0 selects the secondary handler.
            default:
                return CaptureImageFragment.onTranslateTextSecondaryAction(this.fragment, this.text);
        }
    }
}
