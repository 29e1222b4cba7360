/*
 * An UpdateCallback that, when onUpdateReady fires, calls popupSnackBarForCompleteUpdate on the
 * stored fragment, cast to HomeFragment for action 0 and to Home2Fragment for any other action.
 */
package com.dortalor.android.datasourceadapter.home;

import com.dortalor.app.translate_3.presentation.base.BaseFragment;
import com.dortalor.app.translate_3.presentation.home.HomeFragment;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;
import com.dortalor.android.datasourceadapter.update.UpdateCallback;

public final class SnackBarUpdateAction extends UpdateCallback {
    public final int action;

    public final BaseFragment fragment;

    public SnackBarUpdateAction(BaseFragment baseFragment, int action) {
        super();
        this.action = action;
        this.fragment = baseFragment;
    }

    @Override
    public final void onUpdateReady() {
        // A fragment whose type does not match the action throws ClassCastException when the
        // update is reported, not when this object is built.
        switch (this.action) {
            case 0:
                ((HomeFragment) this.fragment).popupSnackBarForCompleteUpdate();
                return;
            default:
                ((Home2Fragment) this.fragment).popupSnackBarForCompleteUpdate();
                return;
        }
    }
}
