/*
 * Adapts a CropImageTranslatorFragment to a no-argument Kotlin function, so that one class can
 * stand for several fragment actions chosen by an integer code. invoke forwards to the matching
 * static helper on the fragment and returns that helper's result.
 */
package com.dortalor.android.datasourceadapter.cropimage;

import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageTranslatorFragment;

import kotlin.jvm.functions.Function0;

public final class CropImageFragmentInvoker implements Function0 {
    /**
     * Codes 0 to 3 map to camera preview, source-language select, target-language select and
     * language swap; any other value shows the back interstitial ad.
     */
    public final int action;
    public final CropImageTranslatorFragment fragment;

    public CropImageFragmentInvoker(CropImageTranslatorFragment cropImageTranslatorFragment, int action) {
        this.action = action;
        this.fragment = cropImageTranslatorFragment;
    }

    // Dispatches to the fragment callback selected by action.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return CropImageTranslatorFragment.navigateToCameraPreview(this.fragment);
            case 1:
                return CropImageTranslatorFragment.openSourceLanguageSelect(this.fragment);
            case 2:
                return CropImageTranslatorFragment.openTargetLanguageSelect(this.fragment);
            case 3:
                return CropImageTranslatorFragment.swapLanguageClicked(this.fragment);
            default:
                return CropImageTranslatorFragment.showBackInterAd(this.fragment);
        }
    }
}
