/*
 * One Function1 that stands in for ten single-argument callbacks of a HomeFragment: action picks
 * which static HomeFragment method receives the fragment and the argument, and that method's
 * return value comes back unchanged as invoke's result.
 */
package com.dortalor.android.datasourceadapter.home;

import android.view.View;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.presentation.home.HomeFragment;
import com.dortalor.android.datasourceadapter.functions.Function1;

public final class HomeFragmentHandler implements Function1 {
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentHandler(HomeFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override // com.dortalor.android.datasourceadapter.functions.Function1
    public final Object invoke(Object obj) {
        // The cast depends on action: 0 expects a View, 1 an IKAdError, and every other value a
        // Boolean; a wrong type throws ClassCastException, and a null Boolean throws
        // NullPointerException when it is unboxed.
        switch (this.action) {
            case 0:
                return HomeFragment.D(this.fragment, (View) obj);
            case 1:
                return HomeFragment.k0(this.fragment, (IKAdError) obj);
            case 2:
                return HomeFragment.m0(this.fragment, ((Boolean) obj).booleanValue());
            case 3:
                return HomeFragment.r0(this.fragment, ((Boolean) obj).booleanValue());
            case 4:
                return HomeFragment.K(this.fragment, ((Boolean) obj).booleanValue());
            case 5:
                return HomeFragment.i0(this.fragment, ((Boolean) obj).booleanValue());
            case 6:
                return HomeFragment.y(this.fragment, ((Boolean) obj).booleanValue());
            case 7:
                return HomeFragment.z(this.fragment, ((Boolean) obj).booleanValue());
            case 8:
                return HomeFragment.t(this.fragment, ((Boolean) obj).booleanValue());
            // Any action above 8 or below 0 lands here, so action 9 and action 42 both call Y with
            // the unboxed Boolean.
            default:
                return HomeFragment.Y(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}
