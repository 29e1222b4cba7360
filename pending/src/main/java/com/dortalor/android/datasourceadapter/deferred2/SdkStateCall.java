/*
 * Defers one no-argument static call, chosen by an integer selector, until invoke() runs. The
 * targets are billing and API credential getters, display metrics, Adjust and FCM log or helper
 * builders, camera use-case factories and ad event names. No result is stored, so each invoke()
 * calls the target again and returns its current result as an Object.
 */
package com.dortalor.android.datasourceadapter.deferred2;

import com.dortalor.app.translate_3.floating.ui.translator.TranslatorFloatViewModel;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;
import com.dortalor.sdk.ik_sdk.ad_load.AdjustIdSetter;
import com.dortalor.sdk.ik_sdk.ad_load.AdjustInitializer2;
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils;
import com.dortalor.sdk.ik_sdk.ad_load.EuCountryCodes;
import com.dortalor.sdk.ik_sdk.ad_load.FcmNotificationHelper;
import com.dortalor.sdk.ik_sdk.ad_load.ResumeAdListener;
import com.dortalor.sdk.ik_sdk.ads2.ShowAdListener;
import com.dortalor.sdk.ik_sdk.api.ApiCredentials;
import com.dortalor.sdk.ik_sdk.billing.BillingController;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call without arguments; {@code selector} picks the target.
 */
public final class SdkStateCall implements Function0 {
    /**
     * Any int is accepted; values below 0 or above 28 are not rejected and fall to the default
     * branch.
     */
    public SdkStateCall(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Example: new SdkStateCall(9).invoke() returns DisplayUtils.getScreenWidth(), while new
        // SdkStateCall(-1).invoke() and new SdkStateCall(40).invoke() both return
        // ShowAdListener.eventNameShowed().
        switch (this.selector) {
            case 0:
                return BillingController.getBillingVersion();
            case 1:
                return BillingController.getBillingClientState();
            case 2:
                return BillingController.getBillingStatus();
            case 3:
                return ApiCredentials.getApiKey();
            case 4:
                return ApiCredentials.getApiSecret();
            case 5:
                // Selector 5, and selectors 25 to 27 below, call classes from the com.dortalor.app
                // packages rather than the SDK.
                return TranslatorFloatViewModel.unitAction();
            case 6:
                return EuCountryCodes.getEuCountryCodes();
            case 7:
                return ResumeAdListener.getShownEventName();
            case 8:
                return ResumeAdListener.getDismissEventName();
            // Selectors 9 to 17 all read from DisplayUtils, from screen width through the display
            // cutout.
            case 9:
                return DisplayUtils.getScreenWidth();
            case 10:
                return DisplayUtils.getScreenHeight();
            case 11:
                return DisplayUtils.getDensity();
            case 12:
                return DisplayUtils.getStatusBarHeight();
            case 13:
                return DisplayUtils.getNavBarHeight();
            case 14:
                return DisplayUtils.getSafeTop();
            case 15:
                return DisplayUtils.getSafeBottom();
            case 16:
                return DisplayUtils.isLandscape();
            case 17:
                return DisplayUtils.getDisplayCutout();
            case 18:
                return AdjustInitializer2.describeTokenAndEnvironment();
            case 19:
                return AdjustInitializer2.describeTokenAndEnvironmentLog();
            case 20:
                return FcmNotificationHelper.describeSetValueState();
            case 21:
                return FcmNotificationHelper.describeCallbackState();
            case 22:
                return FcmNotificationHelper.createMainHandler();
            case 23:
                return AdjustIdSetter.describeNullAdjustId();
            case 24:
                return AdjustIdSetter.describeAdjustIdReady();
            case 25:
                return CameraPreviewFragment.createImageCapture();
            case 26:
                return CameraPreviewFragment.createAnalysisUseCase();
            case 27:
                return CameraPreviewFragment.createRewardAds();
            case 28:
                // Selector 28 gives the click event name; 29 and every other unmatched selector
                // give the showed event name.
                return ShowAdListener.eventNameClick();
            default:
                return ShowAdListener.eventNameShowed();
        }
    }

    /**
     * Final and set once in the constructor, so an instance keeps dispatching to the same target
     * on every invoke().
     */
    public final int selector;
}
