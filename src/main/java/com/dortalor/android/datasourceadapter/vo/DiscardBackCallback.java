/*
 * A back-press handler created enabled by super(true). While registered, it takes over Back and
 * asks the fragment to show its discard dialog.
 */
package com.dortalor.android.datasourceadapter.vo;

import androidx.activity.OnBackPressedCallback;
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment;

public final class DiscardBackCallback extends OnBackPressedCallback {
    public final CaptureImageFragment fragment;

    public DiscardBackCallback(CaptureImageFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.showDialogDiscard();
    }
}
