/*
 * Adapts CropImageTranslatorFragment view handlers to a one-argument Kotlin function, with an
 * integer code picking which handler receives the clicked view.
 */
package com.dortalor.android.datasourceadapter.cropimage;

import android.view.View;

import kotlin.jvm.functions.Function1;
import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageTranslatorFragment;

public final class CropImageViewInvoker implements Function1 {
    /**
     * Code 0 routes to onDiscardClicked; every other value routes to onTranslateClicked.
     */
    public final int action;
    public final CropImageTranslatorFragment fragment;

    public CropImageViewInvoker(CropImageTranslatorFragment cropImageTranslatorFragment, int action) {
        this.action = action;
        this.fragment = cropImageTranslatorFragment;
    }

    // Dispatches the clicked view to the fragment handler selected by action.
    @Override // com.dortalor.android.datasourceadapter.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // The argument is cast to View, so passing a non-View object throws
                // ClassCastException.
                return CropImageTranslatorFragment.onDiscardClicked(this.fragment, (View) obj);
            default:
                return CropImageTranslatorFragment.onTranslateClicked(this.fragment, (View) obj);
        }
    }
}
