/*
 * Routes view clicks to one of two static handlers on IapRemoveAdsDialog, chosen by the index
 * given at construction: 0 selects onPayClick and any other index selects onCloseClick. invoke
 * casts its argument to View, so any other argument type throws ClassCastException.
 */
package com.dortalor.android.datasourceadapter.iap2;

import android.view.View;

import com.dortalor.app.translate_3.presentation.iap.remove_ads.IapRemoveAdsDialog;

public final class IapRemoveAdsClickHandler implements com.dortalor.android.datasourceadapter.ux.a {
    public final int index;
    public final IapRemoveAdsDialog dialog;

    public IapRemoveAdsClickHandler(IapRemoveAdsDialog iapRemoveAdsDialog, int index) {
        this.index = index;
        this.dialog = iapRemoveAdsDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return IapRemoveAdsDialog.onPayClick(this.dialog, (View) obj);
            default: 
                return IapRemoveAdsDialog.onCloseClick(this.dialog, (View) obj);
        }
    }
}
