/*
 * Wraps one of three SubOnboard1Fragment handlers as a Function1, and kind picks which one invoke
 * calls. Kind 0 passes the argument as a View to onNextClick, 1 passes it to onSkipClick, and any
 * other kind treats it as an IKAdError for onAdsFailed.
 */
package com.dortalor.android.datasourceadapter.onboarding2;

import android.view.View;

import com.dortalor.android.datasourceadapter.functions.Function1;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.presentation.onboarding.child_v2.SubOnboard1Fragment;

public final class Onboard1Callback implements Function1 {
    /**
     * Set once at construction. Callers must give invoke an argument of the matching type, since
     * it casts without checking.
     */
    public final int kind;
    public final SubOnboard1Fragment fragment;
    
    public Onboard1Callback(SubOnboard1Fragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final java.lang.Object invoke(java.lang.Object p0) {
        switch (this.kind) {
            case 0: {
                return SubOnboard1Fragment.onNextClick(this.fragment, (View)p0);
            }
            case 1: {
                return SubOnboard1Fragment.onSkipClick(this.fragment, (View)p0);
            }
            default: {
                return SubOnboard1Fragment.onAdsFailed(this.fragment, (IKAdError)p0);
            }
        }
    }
}
