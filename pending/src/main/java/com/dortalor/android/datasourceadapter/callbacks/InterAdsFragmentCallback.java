/*
 * Full-screen ad callback for a fragment host that logs each ad outcome and runs at most one
 * completion callback per shared flag. A dismissal logs, then on first notification sets
 * CompatUtils.adsDisabled, counts the closed ad on a BaseFragment host, runs onDismiss and shows
 * the quick-translate result views again. A show failure logs the error, shows the result views
 * regardless of the flag, and on first notification runs onFail or onDismiss depending on
 * useFailCallback. Timeout and shown events do nothing. The views shown here are the ones
 * hideQuickTranslateResultViews hides, as InterAdsDialogController.cancel does.
 */
package com.dortalor.android.datasourceadapter.callbacks;

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import com.dortalor.android.datasourceadapter.compat.CompatUtils;
import com.dortalor.android.datasourceadapter.floating2.FloatingViewManager;
import com.dortalor.android.datasourceadapter.logging.Logger2;
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2;
import com.dortalor.android.datasourceadapter.util.Helpers;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.presentation.base.BaseFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class InterAdsFragmentCallback implements FullScreenAdCallback {
    public final String adScreen;
    public final Function0 onDismiss;
    public final Function0 onFail;
    public final androidx.fragment.app.k host;
    /**
     * Shared flag; once any holder flips it to true, later dismiss or fail events here skip their
     * callbacks.
     */
    public final AtomicBoolean notified;
    /**
     * Chooses onFail over onDismiss for a show failure only; dismissals always run onDismiss.
     */
    public final boolean useFailCallback;


    public InterAdsFragmentCallback(androidx.fragment.app.k host, String adScreen, AtomicBoolean notified, Function0 onDismiss, boolean useFailCallback, Function0 onFail) {
        this.host = host;
        this.adScreen = adScreen;
        this.notified = notified;
        this.onDismiss = onDismiss;
        this.useFailCallback = useFailCallback;
        this.onFail = onFail;
    }


    @Override
    public final void onAdsDismiss() {
        Logger2 logger2 = LoggerProvider2.appLog;
        logger2.tag("showInterAds");
        androidx.fragment.app.k hostFragment = this.host;
        BaseFragment baseFragment = hostFragment instanceof BaseFragment ? (BaseFragment) hostFragment : null;
        String trackingClassName = baseFragment != null ? baseFragment.getTrackingClassName() : null;
        if (trackingClassName == null) {
            trackingClassName = "unknown";
        }
        // Logging happens on every dismiss event, before the once-only check.
        logger2.log(Helpers.newBuilderConcat("state: dismiss - tracking_screen: ", trackingClassName, " - ad_screen: ").append(this.adScreen).toString());
        if (this.notified.compareAndSet(false, true)) {
            CompatUtils.adsDisabled = true;
            androidx.fragment.app.k hostFragment2 = this.host;
            BaseFragment baseFragment2 = hostFragment2 instanceof BaseFragment ? (BaseFragment) hostFragment2 : null;
            // A host that is not a BaseFragment skips the close count but still gets onDismiss.
            if (baseFragment2 != null) {
                baseFragment2.increaseClosedInterAdsTime();
            }
            this.onDismiss.invoke();
            // The result views come back after onDismiss has run, and only if the host still has
            // an activity.
            androidx.fragment.app.p activity = this.host.getActivity();
            if (activity != null) {
                FloatingViewManager.showQuickTranslateResultViews(activity);
            }
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError adError) {
        Logger2 logger2 = LoggerProvider2.appLog;
        logger2.tag("showInterAds");
        androidx.fragment.app.k hostFragment = this.host;
        BaseFragment baseFragment = hostFragment instanceof BaseFragment ? (BaseFragment) hostFragment : null;
        String trackingClassName = baseFragment != null ? baseFragment.getTrackingClassName() : null;
        if (trackingClassName == null) {
            trackingClassName = "unknown";
        }
        logger2.log("state: show_fail - " + adError + " - tracking_screen: " + trackingClassName + " - ad_screen: " + this.adScreen);
        logger2.tag("showInterAds");
        logger2.log(adError.toString());
        // Unlike a dismissal, the result views are restored on every failure event, even when the
        // flag was already set.
        androidx.fragment.app.p activity = this.host.getActivity();
        if (activity != null) {
            FloatingViewManager.showQuickTranslateResultViews(activity);
        }
        if (this.notified.compareAndSet(false, true)) {
            if (this.useFailCallback) {
                this.onFail.invoke();
            } else {
                this.onDismiss.invoke();
            }
        }
    }

    @Override
    public final void onAdsShowTimeout() {}

    @Override
    public final void onAdsShowed() {}
}
