/*
 * Wraps SubOnboard2Fragment actions as a Function1 chosen by kind. Kind 0 sends the View argument
 * to handleSkipClick and 1 sends it to handleNextClick. Any other kind treats the argument as an
 * IKAdError, hides the fragment's native ad view and returns Unit.INSTANCE.
 */
package com.dortalor.android.datasourceadapter.onboarding2;

import android.view.View;

import com.dortalor.android.datasourceadapter.results.Unit;
import com.dortalor.android.datasourceadapter.functions.Function1;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard2Fragment;

public final class Onboard2Callback implements Function1 {
    public final int kind;
    public final SubOnboard2Fragment fragment;
    
    public Onboard2Callback(SubOnboard2Fragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        switch (this.kind) {
            // Here kind 0 means skip, the reverse of Onboard1Callback and Onboard3Callback, where
            // 0 means next.
            case 0: {
                return SubOnboard2Fragment.handleSkipClick(this.fragment, (View)p0);
            }
            case 1: {
                return SubOnboard2Fragment.handleNextClick(this.fragment, (View)p0);
            }
            default: {
                IKAdError error = (IKAdError)p0;
                // Hide the native ad view when the ad fails
                View view = this.fragment.adsViewNative;
                // A null adsViewNative is left alone, and a view that is already GONE is not set
                // again, so repeated failures are harmless.
                if (view != null && view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
