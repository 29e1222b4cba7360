/*
 * Binds one string to a static target picked by the selector and calls that target only when
 * invoke() runs. The targets are billing cache key and read/write helpers, an SDK state formatter,
 * ad holder lookups and changes keyed by the string, and builders of ad log and screen-ad
 * messages. The chosen call's result is returned as an Object.
 */
package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.sdk.ik_sdk.ad_load.AdjustIdSetter;
import com.dortalor.sdk.ik_sdk.ad_load.SdkState;
import com.dortalor.sdk.ik_sdk.ads2.AdHolder;
import com.dortalor.sdk.ik_sdk.ads2.PreloadNativeListener;
import com.dortalor.sdk.ik_sdk.ads2.ScreenAdListener;
import com.dortalor.sdk.ik_sdk.ads2.ShowAdListener2;
import com.dortalor.sdk.ik_sdk.ads2.ShowScreenAdFlow;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener;
import com.dortalor.sdk.ik_sdk.billing.BillingController;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that passes a string argument to the target chosen by {@code selector}.
 */
public final class StringArgCall implements Function0 {
    /**
     * The argument is stored without checks, so null or empty strings go straight to whichever
     * target the selector names.
     */
    public StringArgCall(String argument, int i) {
        this.selector = i;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Example: new StringArgCall("home", 5).invoke() returns AdHolder.findHolder("home");
        // selector 20 and any value outside 0 to 19 reach ScreenAdListener.showedLogMessage.
        switch (this.selector) {
            case 0:
                return BillingController.buildBillingKey(this.argument);
            case 1:
                return BillingController.readBillingCache(this.argument);
            case 2:
                return BillingController.writeBillingCache(this.argument);
            case 3:
                return SdkState.formatBdmValue(this.argument);
            case 4:
                return AdjustIdSetter.describeAdjustIdCall(this.argument);
            // Selectors 5 to 10 all act on AdHolder with the same string, so one argument can
            // drive lookup, creation, removal, presence check, clearing or refresh.
            case 5:
                return AdHolder.findHolder(this.argument);
            case 6:
                return AdHolder.createHolder(this.argument);
            case 7:
                return AdHolder.removeHolder(this.argument);
            case 8:
                return AdHolder.hasHolder(this.argument);
            case 9:
                return AdHolder.clearHolder(this.argument);
            case 10:
                return AdHolder.refreshHolder(this.argument);
            case 11:
                return PreloadNativeListener.preloadLoadedLog(this.argument);
            case 12:
                return ShowAdListener2.clickLog(this.argument);
            case 13:
                return ShowAdListener2.showedLog(this.argument);
            // Selectors 14 to 17 build ShowScreenAdFlow messages for the premium,
            // view-not-visible, no-screen-id and disabled-show cases.
            case 14:
                return ShowScreenAdFlow.buildPremiumMessage(this.argument);
            case 15:
                return ShowScreenAdFlow.buildViewNotVisibleMessage(this.argument);
            case 16:
                return ShowScreenAdFlow.buildNoScreenIdMessage(this.argument);
            case 17:
                return ShowScreenAdFlow.buildDisableShowMessage(this.argument);
            case 18:
                return WidgetAdListener.buildReadyLog(this.argument);
            case 19:
                return ScreenAdListener.clickLogMessage(this.argument);
            default:
                return ScreenAdListener.showedLogMessage(this.argument);
        }
    }

    public final int selector;
    public final String argument;
}
