/*
 * Resolves one of thirty static members of classes in the loader2 package, using an index fixed at
 * construction, so a single Function0 type can stand in for many separate suppliers. invoke calls
 * the chosen member on every call and returns its result as an Object, which the caller must cast
 * to that member's type. Cases 0 to 6 go to BannerCollapseInlineController, 9 to 24 to AdLoader2,
 * and 26 to 28 and the default to LoadBackupAdCoroutine. Cases 7, 8 and 25 are each taken by a
 * single listener class.
 */
package com.dortalor.android.datasourceadapter.sdkprovider;

import com.dortalor.sdk.ik_sdk.loader2.AdLoader2;
import com.dortalor.sdk.ik_sdk.loader2.BannerCollapseInlineController;
import com.dortalor.sdk.ik_sdk.loader2.CollapseBannerListener;
import com.dortalor.sdk.ik_sdk.loader2.LoadBackupAdCoroutine;
import com.dortalor.sdk.ik_sdk.loader2.NativeCollapseAdListener;
import com.dortalor.sdk.ik_sdk.loader2.NullableBannerListener;

import kotlin.jvm.functions.Function0;

public final class SdkServiceProvider implements Function0 {
    /**
     * Never changes after construction, so an instance always reaches the same member. The
     * numbering is not shared with SdkSingletonProvider, where index 0 reaches a different class.
     */
    public final int index;

    public SdkServiceProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BannerCollapseInlineController.getShowAdNormalLoadTag();
            case 1:
                return BannerCollapseInlineController.getShowAdNetworkTag();
            case 2:
                return BannerCollapseInlineController.getLoadAndShowAdNetworkTag();
            case 3:
                return BannerCollapseInlineController.getLoadAdForNetworkFailMessage();
            case 4:
                return BannerCollapseInlineController.getShowAdNormalTag();
            case 5:
                return BannerCollapseInlineController.getShowAdNetworkBackupTag();
            case 6:
                return BannerCollapseInlineController.getLoadAndShowBackupAdTag();
            case 7:
                return CollapseBannerListener.adReadyLog();
            case 8:
                return NullableBannerListener.backupReadyLog();
            case 9:
                return AdLoader2.getShowAdNormalTag();
            case 10:
                return AdLoader2.getDisableBackupMessage();
            case 11:
                return AdLoader2.getDisableBackupTag();
            case 12:
                return AdLoader2.getShowAdNormalLoadTag();
            case 13:
                return AdLoader2.getShowAdNetworkBackupTag();
            case 14:
                return AdLoader2.getLoadAndShowAdNetworkTag();
            case 15:
                return AdLoader2.getLoadAdForNetworkFailMessage();
            case 16:
                return AdLoader2.getShowAdNetworkTag();
            // Cases 17 to 19 are the only branches here whose members are named as factories;
            // whether each call builds a new object depends on AdLoader2.
            case 17:
                return AdLoader2.createAdMaxLoader();
            case 18:
                return AdLoader2.createAdMobLoader();
            case 19:
                return AdLoader2.createAdManagerLoader();
            case 20:
                return AdLoader2.getLoadAndShowAdTag();
            case 21:
                return AdLoader2.getShowAdsCollapseFailMessage();
            case 22:
                return AdLoader2.getShowAdsCollapseFailTag();
            case 23:
                return AdLoader2.getLoadAndShowAdFailMessage();
            case 24:
                return AdLoader2.getLoadAndShowBackupAdTag();
            case 25:
                return NativeCollapseAdListener.loadedLogMessage();
            case 26:
                return LoadBackupAdCoroutine.logOtherAdInvalid();
            case 27:
                return LoadBackupAdCoroutine.logNetworkInvalid();
            case 28:
                return LoadBackupAdCoroutine.logLoadTimeout();
            // Catches 29 and every other value, negatives included, so an out-of-range index never
            // fails but quietly yields the logShowFail result.
            default:
                return LoadBackupAdCoroutine.logShowFail();
        }
    }
}
