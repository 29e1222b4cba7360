/*
 * Binds a CaptureImageFragment and an integer selector into one single-argument callback. invoke
 * passes its argument to one of seven static CaptureImageFragment handlers chosen by id. Six
 * handlers take the argument as a View; id 3 takes it as a Boolean.
 */
package com.dortalor.android.datasourceadapter.vo;

import android.view.View;

import com.dortalor.android.datasourceadapter.ux.a;
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment;

public final class CaptureFragmentViewAction implements a {
    public final int id;
    public final CaptureImageFragment fragment;

    public CaptureFragmentViewAction(CaptureImageFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.id) {
            case 0:
                // Each View case casts the argument, so a non-View throws ClassCastException,
                // while null passes through as a null View.
                result = CaptureImageFragment.onFirstViewClick(this.fragment, (View) obj);
                break;
            case 1:
                result = CaptureImageFragment.onSecondViewClick(this.fragment, (View) obj);
                break;
            case 2:
                result = CaptureImageFragment.onThirdViewClick(this.fragment, (View) obj);
                break;
            case 3:
                // The argument is cast and unboxed, so null throws NullPointerException and a
                // non-Boolean throws ClassCastException.
                result = CaptureImageFragment.onBooleanResult(this.fragment, ((Boolean) obj).booleanValue());
                break;
            case 4:
                result = CaptureImageFragment.onFourthViewClick(this.fragment, (View) obj);
                break;
            case 5:
                result = CaptureImageFragment.onFifthViewClick(this.fragment, (View) obj);
                break;
            // Any id outside 0 to 5 reaches onSixthViewClick.
            default:
                result = CaptureImageFragment.onSixthViewClick(this.fragment, (View) obj);
                break;
        }
        return result;
    }
}
