/*
 * Wraps a screen's FullScreenAdCallback so that no event calls the delegate inline. Instead, a
 * per-event job carrying the delegate (DismissCoroutine, ShowFailNotifyJob, ShowTimeoutNotifyJob
 * or ShowedNotifyJob) is wrapped in LaunchWrapperLambda and handed to the scope of
 * InterstitialAdManager.instance. A StringDelegate with the screen name is then posted under
 * "showInterstitialAdCustom", with codes paired to events as dismiss 9, showed 10, show fail 11
 * and timeout 12. A show failure is also reported to AdRevenueTracker.
 */
package com.dortalor.sdk.ik_sdk.ads4;

import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback;
import kotlinx.coroutines.CoroutineScope;
import com.dortalor.android.datasourceadapter.hr.StringDelegate;
import com.dortalor.android.datasourceadapter.o00.z;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.analytics.AdRevenueTracker;
import com.dortalor.sdk.ik_sdk.utils.LaunchWrapperLambda;

import kotlin.Pair;
import kotlinx.coroutines.a;

public final class ScreenAdCallback implements FullScreenAdCallback {
    public final FullScreenAdCallback delegate;
    public final String screen;

    public ScreenAdCallback(FullScreenAdCallback fullScreenAdCallback, String str) {
        this.delegate = fullScreenAdCallback;
        this.screen = str;
    }

    /**
     * The message helpers share one pattern, e.g. screen "home" gives "screen=home onAdsDismiss";
     * a null screen appears as "null".
     */
    public static final String dismissMessage(String str) {
        return ("screen=" + str + " onAdsDismiss");
    }

    public static final String showFailMessage(String str) {
        return ("screen=" + str + " onAdsShowFail");
    }

    public static final String showTimeoutMessage(String str) {
        return ("screen=" + str + " onAdsShowTimeout");
    }

    public static final String showedMessage(String str) {
        return ("screen=" + str + " onAdsShowed");
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsDismiss() {
        // The delegate's job is scheduled before the label is posted, and both carry the screen
        // string given at construction.
        CoroutineScope scope = InterstitialAdManager.instance.scope;
        DismissCoroutine dismissCoroutine = new DismissCoroutine(this.delegate, null);
        a.i(scope, z.d(), new LaunchWrapperLambda(dismissCoroutine, null), 2);
        InterstitialAdManager.postShowLabel("showInterstitialAdCustom", new StringDelegate(this.screen, 9));
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsShowFail(IKAdError iKAdError) {
        CoroutineScope scope = InterstitialAdManager.instance.scope;
        ShowFailNotifyJob showFailNotifyJob = new ShowFailNotifyJob(this.delegate, iKAdError, null);
        a.i(scope, z.d(), new LaunchWrapperLambda(showFailNotifyJob, null), 2);
        // Tracked as an "inter" "show_failed" event for this screen, with the error code as text
        // (code 3 becomes "3") and the message; a null error throws here, after its notify job was
        // already handed over.
        AdRevenueTracker.trackEvent("inter", "show_failed", this.screen, new Pair("error_code", String.valueOf(iKAdError.getCode())), new Pair("message", iKAdError.getMessage()));
        InterstitialAdManager.postShowLabel("showInterstitialAdCustom", new StringDelegate(this.screen, 11));
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsShowTimeout() {
        CoroutineScope scope = InterstitialAdManager.instance.scope;
        ShowTimeoutNotifyJob showTimeoutNotifyJob = new ShowTimeoutNotifyJob(this.delegate, null);
        a.i(scope, z.d(), new LaunchWrapperLambda(showTimeoutNotifyJob, null), 2);
        InterstitialAdManager.postShowLabel("showInterstitialAdCustom", new StringDelegate(this.screen, 12));
    }

    @Override // com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
    public final void onAdsShowed() {
        CoroutineScope scope = InterstitialAdManager.instance.scope;
        ShowedNotifyJob showedNotifyJob = new ShowedNotifyJob(this.delegate, null);
        a.i(scope, z.d(), new LaunchWrapperLambda(showedNotifyJob, null), 2);
        InterstitialAdManager.postShowLabel("showInterstitialAdCustom", new StringDelegate(this.screen, 10));
    }
}
