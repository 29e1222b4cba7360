/*
 * Action that logs ad state for a fragment host and drives a dialog. cancel hides the
 * quick-translate result views of the host's activity, logs start_load and shows the dialog, while
 * execute logs load_done and dismisses it. Both log lines carry the host's tracking class name
 * plus the ad screen.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import com.dortalor.android.datasourceadapter.ads.Action;
import com.dortalor.android.datasourceadapter.factory.DimmedDialog;
import com.dortalor.android.datasourceadapter.floating2.FloatingViewManager;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;

public final class InterAdsDialogController extends Action {
    public final String adScreen;
    public final DimmedDialog dialog;
    public final androidx.fragment.app.k host;


    public InterAdsDialogController(androidx.fragment.app.k host, String adScreen, DimmedDialog dimmedDialog) {
        this.host = host;
        this.adScreen = adScreen;
        this.dialog = dimmedDialog;
    }


    @Override
    public final void execute() {
        Logger2 logger2 = LoggerProvider2.appLog;
        logger2.tag("showInterAds");
        androidx.fragment.app.k hostFragment = this.host;
        // A host that is not a BaseFragment, or one that returns a null tracking name, is logged
        // as unknown.
        BaseFragment baseFragment = hostFragment instanceof BaseFragment ? (BaseFragment) hostFragment : null;
        String trackingClassName = baseFragment != null ? baseFragment.getTrackingClassName() : null;
        if (trackingClassName == null) {
            trackingClassName = "unknown";
        }
        logger2.log(Helpers.newBuilderConcat("state: load_done - tracking_screen: ", trackingClassName, " - ad_screen: ").append(this.adScreen).toString());
        this.dialog.dismiss();
    }


    @Override
    public final void cancel() {
        androidx.fragment.app.k hostFragment = this.host;
        // The activity may be null; then hiding the result views is skipped, but logging and
        // showing the dialog still happen.
        androidx.fragment.app.p activity = hostFragment.getActivity();
        if (activity != null) {
            FloatingViewManager.hideQuickTranslateResultViews(activity);
        }
        Logger2 logger2 = LoggerProvider2.appLog;
        logger2.tag("showInterAds");
        BaseFragment baseFragment = hostFragment instanceof BaseFragment ? (BaseFragment) hostFragment : null;
        String trackingClassName = baseFragment != null ? baseFragment.getTrackingClassName() : null;
        if (trackingClassName == null) {
            trackingClassName = "unknown";
        }
        logger2.log(Helpers.newBuilderConcat("state: start_load - tracking_screen: ", trackingClassName, " - ad_screen: ").append(this.adScreen).toString());
        // The result views are hidden before the dialog is shown.
        this.dialog.show();
    }
}
