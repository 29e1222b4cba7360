/*
 * Returns a fixed label or log message from invoke, picked by kind from thirty cases drawn from
 * widget, session, exit-app widget and banner sources. No state besides the kind is kept, so a
 * given instance always returns text from the same source.
 */
package com.dortalor.android.datasourceadapter.adcallbacks;

import com.dortalor.sdk.ik_sdk.ads2.AdEventListener;
import com.dortalor.sdk.ik_sdk.ads2.AdEventListener2;
import com.dortalor.sdk.ik_sdk.ads2.AdSession;
import com.dortalor.sdk.ik_sdk.ads2.ExitAppWidgetCoroutine;
import com.dortalor.sdk.ik_sdk.ads2.ShowBannerFlow;
import com.dortalor.sdk.ik_sdk.ads2.WidgetShowCoroutine;

import kotlin.jvm.functions.Function0;

public final class AdSdkSupplier implements Function0 {
    // Selects which supplier this instance calls.
    public final int kind;

    public AdSdkSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WidgetShowCoroutine.showFailMessage();
            case 1:
                // Kinds 1 to 3 and 22 to 25 all pass the same widget key, exit_app_widget, to
                // their builders; changing the key here affects only those cases.
                return AdEventListener.showedLog("exit_app_widget");
            case 2:
                return AdEventListener.clickLog("exit_app_widget");
            case 3:
                return AdSession.widgetMessage("exit_app_widget");
            case 4:
                // Kinds 4 to 21 each call one AdSession log builder that takes no arguments.
                return AdSession.loadStartLog();
            case 5:
                return AdSession.loadSuccessLog();
            case 6:
                return AdSession.startLog();
            case 7:
                return AdSession.finishLog();
            case 8:
                return AdSession.clickLog();
            case 9:
                return AdSession.reloadLog();
            case 10:
                return AdSession.showSuccessLog();
            case 11:
                return AdSession.timeoutLog();
            case 12:
                return AdSession.skipLog();
            case 13:
                return AdSession.premiumLog();
            case 14:
                return AdSession.cancelLog();
            case 15:
                return AdSession.loadFailLog();
            case 16:
                return AdSession.notReadyLog();
            case 17:
                return AdSession.noViewLog();
            case 18:
                return AdSession.showFailLog();
            case 19:
                return AdSession.impressionLog();
            case 20:
                return AdSession.dismissLog();
            case 21:
                return AdSession.showStartLog();
            case 22:
                return ExitAppWidgetCoroutine.premiumErrorMessage("exit_app_widget");
            case 23:
                return ExitAppWidgetCoroutine.notVisibleMessage("exit_app_widget");
            case 24:
                return ExitAppWidgetCoroutine.noScreenIdMessage("exit_app_widget");
            case 25:
                return ExitAppWidgetCoroutine.disabledMessage("exit_app_widget");
            case 26:
                // Kinds 26 and 27 return event names from AdEventListener2 rather than messages.
                return AdEventListener2.getReadyEventName();
            case 27:
                return AdEventListener2.getClickEventName();
            case 28:
                return ShowBannerFlow.buildUserPremiumMessage();
            // Kind 29 and any value outside 0 to 28, negatives included, return the
            // view-not-visible message, so a mistyped kind yields this text silently.
            default:
                return ShowBannerFlow.buildViewNotVisibleMessage();
        }
    }
}
