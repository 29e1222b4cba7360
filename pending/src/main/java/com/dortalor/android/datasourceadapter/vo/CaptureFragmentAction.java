/*
 * Wraps a CaptureImageFragment and an integer selector as a no-argument Function0, so one class
 * serves as five separate callbacks. invoke switches on id and returns the result of one of five
 * static CaptureImageFragment getters.
 */
package com.dortalor.android.datasourceadapter.vo;

import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment;

import kotlin.jvm.functions.Function0;

public final class CaptureFragmentAction implements Function0 {
    public final int id;
    public final CaptureImageFragment fragment;

    public CaptureFragmentAction(CaptureImageFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CaptureImageFragment.getFirstValue(this.fragment);
            case 1:
                return CaptureImageFragment.getSecondValue(this.fragment);
            case 2:
                return CaptureImageFragment.getThirdValue(this.fragment);
            case 3:
                return CaptureImageFragment.getFourthValue(this.fragment);
            // Any id outside 0 to 3, negatives included, falls through to getFifthValue.
            default:
                return CaptureImageFragment.getFifthValue(this.fragment);
        }
    }
}
