/*
 * Picks one of thirty static members by its fixed index and returns that member's result, uncast,
 * each time invoke runs. Indexes 0 to 14 reach NativeCollapseController, 15 to 17 reach three
 * listener classes, and 18 to 20 reach BannerCollapseBackupLoader. Index 21 onward, with the
 * default, reaches BannerCollapseInlineController. The result's type differs by index, so each
 * caller must cast to what its own member returns.
 */
package com.dortalor.android.datasourceadapter.sdkprovider;

import com.dortalor.sdk.ik_sdk.loader2.BackupAdLoadListener;
import com.dortalor.sdk.ik_sdk.loader2.BannerCollapseBackupLoader;
import com.dortalor.sdk.ik_sdk.loader2.BannerCollapseInlineController;
import com.dortalor.sdk.ik_sdk.loader2.CollapseInlineListener;
import com.dortalor.sdk.ik_sdk.loader2.NativeCollapseController;
import com.dortalor.sdk.ik_sdk.loader2.NullableAdListener;

import kotlin.jvm.functions.Function0;

public final class SdkSingletonProvider implements Function0 {
    /**
     * Uses the same numbers as SdkServiceProvider but a separate mapping: index 21 here calls
     * BannerCollapseInlineController.createAdMobLoader, while 21 there calls
     * AdLoader2.getShowAdsCollapseFailMessage.
     */
    public final int index;

    public SdkSingletonProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return NativeCollapseController.getLoadAndShowAdNetworkKey();
            case 1:
                return NativeCollapseController.getLoadAdForNetworkFailMessage();
            case 2:
                return NativeCollapseController.getShowAdNetworkBackupKey();
            case 3:
                return NativeCollapseController.getLoadAndShowBackupAdKey();
            case 4:
                return NativeCollapseController.getDisableBackupFailMessage();
            case 5:
                return NativeCollapseController.getDisableBackupFailMessageCopy();
            case 6:
                return NativeCollapseController.getShowAdNetworkKey();
            case 7:
                return NativeCollapseController.getShowAdNormalKey();
            case 8:
                return NativeCollapseController.getLoadAndShowAdKey();
            case 9:
                return NativeCollapseController.getShowsCollapseFailMessage();
            case 10:
                return NativeCollapseController.getShowsCollapseFailMessageCopy();
            case 11:
                return NativeCollapseController.getLoadAndShowAdScreenFailMessage();
            // Cases 12 to 14 are the factory-named members of NativeCollapseController. The member
            // runs again on every invoke, so whether repeated calls share an instance is up to
            // that class.
            case 12:
                return NativeCollapseController.createMaxController();
            case 13:
                return NativeCollapseController.createAdMobController();
            case 14:
                return NativeCollapseController.createAdManagerController();
            case 15:
                return CollapseInlineListener.adReadyLog();
            case 16:
                return BackupAdLoadListener.loadedLog();
            case 17:
                return NullableAdListener.backupReadyLog();
            case 18:
                return BannerCollapseBackupLoader.logNetworkInvalidMessage();
            case 19:
                return BannerCollapseBackupLoader.logLoadTimeoutMessage();
            case 20:
                return BannerCollapseBackupLoader.logShowFailMessage();
            case 21:
                return BannerCollapseInlineController.createAdMobLoader();
            case 22:
                return BannerCollapseInlineController.getDisableBackupMessage();
            case 23:
                return BannerCollapseInlineController.getDisableBackupTag();
            case 24:
                return BannerCollapseInlineController.getLoadAndShowAdTag();
            case 25:
                return BannerCollapseInlineController.getShowAdsCollapseFailMessage();
            case 26:
                return BannerCollapseInlineController.getShowAdsCollapseFailTag();
            case 27:
                return BannerCollapseInlineController.getLoadAndShowAdFailMessage();
            case 28:
                return BannerCollapseInlineController.createAdManagerLoader();
            // Besides 29, any out-of-range index, negative or larger, lands here, so a wrong index
            // yields the createAdMaxLoader result instead of an error.
            default:
                return BannerCollapseInlineController.createAdMaxLoader();
        }
    }
}
