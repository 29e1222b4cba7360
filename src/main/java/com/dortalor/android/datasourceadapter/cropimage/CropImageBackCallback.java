/*
 * Intercepts back presses for the crop screen and asks the fragment to show its discard dialog
 * instead of letting the default back navigation run.
 */
package com.dortalor.android.datasourceadapter.cropimage;

import androidx.activity.OnBackPressedCallback;
import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageTranslatorFragment;

public final class CropImageBackCallback extends OnBackPressedCallback {
    public final CropImageTranslatorFragment fragment;

    public CropImageBackCallback(CropImageTranslatorFragment cropImageTranslatorFragment) {
        // Passing true enables the callback immediately, so the very first back press is already
        // intercepted.
        super(true);
        this.fragment = cropImageTranslatorFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.showDialogDiscard();
    }
}
