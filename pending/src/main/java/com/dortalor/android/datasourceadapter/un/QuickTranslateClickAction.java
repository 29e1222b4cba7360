/*
 * Turns one click on the quick translate limit dialog into a call on the dialog's listener, chosen
 * by the action code given at construction. QuickTranslateDialog creates one instance per button.
 * The result is Unit when a listener was present and the handler ran, and null when no listener
 * has been set. The listener is read at click time, so setting it after the dialog is built still
 * takes effect.
 */
package com.dortalor.android.datasourceadapter.un;

import android.view.View;

import kotlin.Unit;
import com.dortalor.android.datasourceadapter.pu.QuickTranslateController;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;

import kotlin.jvm.functions.Function0;

/** Click handlers of the quick translate limit dialog, selected by {@link #action}. */
public final class QuickTranslateClickAction implements Function0 {
    /**
     * Action codes 0 and 2 close, 1 and 3 open premium, and any other value runs the watch-ads
     * path; QuickTranslateDialog passes 4 for that path.
     */
    public final int action;
    public final QuickTranslateDialog dialog;

    public QuickTranslateClickAction(QuickTranslateDialog quickTranslateDialog, int action) {
        this.action = action;
        this.dialog = quickTranslateDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Every branch casts the listener to QuickTranslateController, so any other
                // QuickTranslateListener implementation makes the click throw ClassCastException.
                QuickTranslateListener closeListener = this.dialog.quickTranslateListener;
                if (closeListener != null) {
                    ((QuickTranslateController) closeListener).onCloseClick();
                    return Unit.INSTANCE;
                }
                return null;
            case 1:
                QuickTranslateListener premiumListener = this.dialog.quickTranslateListener;
                if (premiumListener != null) {
                    ((QuickTranslateController) premiumListener).onPremiumClick();
                    return Unit.INSTANCE;
                }
                return null;
            // Codes 2 and 3 come from the reward layout's buttons and call the same controller
            // methods as codes 0 and 1 from the IAP layout.
            case 2:
                QuickTranslateListener rewardCloseListener = this.dialog.quickTranslateListener;
                if (rewardCloseListener != null) {
                    ((QuickTranslateController) rewardCloseListener).onCloseClick();
                    return Unit.INSTANCE;
                }
                return null;
            case 3:
                QuickTranslateListener rewardPremiumListener = this.dialog.quickTranslateListener;
                if (rewardPremiumListener != null) {
                    ((QuickTranslateController) rewardPremiumListener).onPremiumClick();
                    return Unit.INSTANCE;
                }
                return null;
            default:
                // Watch ads: hide the crop result, drop the limit layout and open the reward screen
                QuickTranslateListener watchAdsListener = this.dialog.quickTranslateListener;
                if (watchAdsListener != null) {
                    // The controller's service field must hold a TranslateFloatingHolderService,
                    // or this cast throws.
                    TranslateFloatingHolderService translateFloatingHolderService = (TranslateFloatingHolderService) ((QuickTranslateController) watchAdsListener).service;
                    View resultSingleCrop = translateFloatingHolderService.getResultSingleCrop();
                    // 8 is View.GONE, so the crop result is hidden only when it is not already
                    // gone.
                    if (resultSingleCrop.getVisibility() != 8) {
                        resultSingleCrop.setVisibility(8);
                    }
                    // The limit layout is taken off before the reward screen is started.
                    translateFloatingHolderService.getLayoutManager().removeView(translateFloatingHolderService.getLayoutLimitQuickTranslate());
                    translateFloatingHolderService.startRewardActivity();
                    return Unit.INSTANCE;
                }
                return null;
        }
    }
}
