/*
 * Reacts to an ad show's click, failure and success callbacks by changing the show flags on the
 * shared AdHolder, launching a notify task in the holder's adScope and writing a log line; failure
 * and success also record a tracking event under "exit_app_widget". The holder owns the isShown,
 * isShowing and hasShownOnce flags these callbacks change.
 */
package com.dortalor.sdk.ik_sdk.ads2;

import com.dortalor.android.datasourceadapter.callback.AdShowCallback;
import com.dortalor.android.datasourceadapter.dispatch.DispatcherUtils;
import com.dortalor.android.datasourceadapter.errorlambda.ErrorMessageLambda;
import com.dortalor.android.datasourceadapter.lambda.ScreenMessageLambda;
import com.dortalor.android.datasourceadapter.cam.StringUtils;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.launch.LaunchBlock;
import com.dortalor.sdk.ik_sdk.launch.MainLaunchBlock;

import kotlin.Pair;

public final class AdEventListener implements AdShowCallback {
    public final AdHolder manager;

    public AdEventListener(AdHolder manager) {
        this.manager = manager;
    }

    public static final String clickLog(String str) {
        return StringUtils.concat("screen = ", str, ", onAdClick");
    }

    /**
     * For example, screen "home" gives "screen = home, show fail: " followed by the error's string
     * form.
     */
    public static final String showFailLog(String str, IKAdError iKAdError) {
        return "screen = " + str + ", show fail: " + iKAdError;
    }

    public static final String showedLog(String str) {
        return StringUtils.concat("screen = ", str, ", showed");
    }

    @Override
    public void onAdClick() {
        AdHolder manager = this.manager;
        // The click notification runs as an AdClickNotifyTask launched in the holder's adScope,
        // not inline in this callback.
        kotlinx.coroutines.a.i(manager.adScope, com.dortalor.android.datasourceadapter.o00.z.d(),
                new LaunchBlock(new AdClickNotifyTask(manager, null), null), 2);
        this.manager.log("loadAd", new ScreenMessageLambda(2));
    }

    @Override
    public void onAdShowFail(IKAdError error) {
        AdHolder manager = this.manager;
        // A failed show only clears the shown state when it was not kept from an earlier show
        if (!manager.hasShownOnce) {
            manager.isShown = false;
        }
        // isShowing is cleared on every failure, whether or not hasShownOnce kept isShown.
        manager.isShowing = false;
        com.dortalor.android.datasourceadapter.v00.d defaultDispatcher = com.dortalor.android.datasourceadapter.o00.h0.a;
        kotlinx.coroutines.android.a mainDispatcher = com.dortalor.android.datasourceadapter.t00.l.a_3;
        // Unlike the click and showed tasks, the failure task is launched on the main dispatcher,
        // which goes through DispatcherUtils.checkedContext first.
        kotlinx.coroutines.a.i(manager.adScope,
                DispatcherUtils.checkedContext(mainDispatcher, "dispatcher", mainDispatcher),
                new MainLaunchBlock(new AdShowFailNotifyTask(this.manager, error, null), null), 2);
        // The numeric error code becomes text so that both tracking parameters are strings.
        Pair[] pairs = {new Pair<>("error_code", String.valueOf(error.getCode())),
                new Pair<>("message", error.getMessage())};
        AdHolder.trackEvent("show_failed", "exit_app_widget", pairs);
        this.manager.log("loadAd", new ErrorMessageLambda(error, 21));
    }

    @Override
    public void onAdShowed() {
        AdHolder manager = this.manager;
        // Both flags are set before the notify task is launched.
        manager.isShown = true;
        manager.isShowing = false;
        kotlinx.coroutines.a.i(manager.adScope, com.dortalor.android.datasourceadapter.o00.z.d(),
                new LaunchBlock(new AdShowedNotifyTask(this.manager, null), null), 2);
        AdHolder.trackEvent("showed", "exit_app_widget", new Pair[0]);
        this.manager.log("loadAd", new ScreenMessageLambda(1));
    }
}
