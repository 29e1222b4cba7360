/*
 * Implements one rewarded-ad callback for seven different screens, casting target to the screen
 * type that kind selects. For the two home screens and the camera preview the flow has two steps:
 * onAdsRewarded raises the screen's isAdsRewarded flag, and onAdsDismiss acts only if that flag is
 * set, clearing it as it does. The file-preview, quick-translate and reward-activity kinds instead
 * hide the floating quick-translate result views in onAdsShowed and show them again when the ad is
 * dismissed or fails to show. A failed show gives a text_no_ads_toShow toast while the screen is
 * attached, for every kind but 5.
 */
package com.dortalor.android.datasourceadapter.realtime;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback;
import com.dortalor.android.datasourceadapter.floating2.FloatingViewManager;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.un.RewardActivityAction;
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;
import com.dortalor.app.translate_3.floating.ui.detail.WatchRewardActivity;
import com.dortalor.app.translate_3.presentation.home.HomeFragment;
import com.dortalor.app.translate_3.presentation.home_2.Home2Fragment;
import com.dortalor.app.translate_3.presentation.ocr.preview.CameraPreviewFragment;
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment;
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment;
import com.translater.language.translator.voice.photo.R;

// Ad callback shared by several screens; kind tells which type target is.
public final class AdsCallback implements RewardedAdCallback {
    /**
     * Selects the type of target: 0 TranslateRealTimeFragment, 1 PreviewFileFragment, 2
     * QuickTranslateFragment, 3 HomeFragment, 4 Home2Fragment, 5 WatchRewardActivity, and any
     * other value CameraPreviewFragment.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind selects, or the first callback that casts it
     * throws ClassCastException.
     */
    public final Object target;

    public AdsCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs after the ad closes; for kinds 3, 4 and the default it depends on onAdsRewarded having
     * run first, otherwise the flag is false and nothing happens.
     */
    @Override
    public final void onAdsDismiss() {
        switch (this.kind) {
            case 0:
                TranslateRealTimeFragment translateRealTimeFragment = (TranslateRealTimeFragment) this.target;
                // Acts only while the fragment is attached, so a dismiss that arrives after the
                // user has left the screen does nothing; no reward flag is checked for this kind.
                if (translateRealTimeFragment.isAdded()) {
                    translateRealTimeFragment.handleButtonStartClick(true);
                    return;
                }
                return;
            case 1:
                PreviewFileFragment previewFileFragment = (PreviewFileFragment) this.target;
                // The translation runs only while the fragment is attached, but the floating views
                // below are shown again whenever it still has an activity, undoing the hide done
                // in onAdsShowed.
                if (previewFileFragment.isAdded()) {
                    previewFileFragment.getFileTranslateViewModel().translate();
                }
                FragmentActivity activity = previewFileFragment.getActivity();
                if (activity != null) {
                    FloatingViewManager companion = TranslateFloatingHolderService.Companion;
                    // The getClass() result is unused; showQuickTranslateResultViews is static and
                    // receives the activity directly.
                    companion.getClass();
                    FloatingViewManager.showQuickTranslateResultViews(activity);
                    return;
                }
                return;
            case 2:
                QuickTranslateFragment quickTranslateFragment = (QuickTranslateFragment) this.target;
                if (quickTranslateFragment.isAdded()) {
                    quickTranslateFragment.getViewModel().increaseTimesUsage();
                }
                FragmentActivity activity2 = quickTranslateFragment.getActivity();
                if (activity2 != null) {
                    FloatingViewManager companion2 = TranslateFloatingHolderService.Companion;
                    companion2.getClass();
                    FloatingViewManager.showQuickTranslateResultViews(activity2);
                    // As with kind 1, the usage count rises only while attached, while the
                    // floating views return whenever an activity exists.
                    return;
                }
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Consumes the reward set by onAdsRewarded: clearing the flag before unlocking
                // means a later dismiss with no new reward unlocks nothing, and a dismiss without
                // any reward leaves the feature locked.
                if (homeFragment.isAdsRewarded) {
                    homeFragment.isAdsRewarded = false;
                    homeFragment.handleUnlockFeature();
                    return;
                }
                return;
            case 4:
                Home2Fragment home2Fragment = (Home2Fragment) this.target;
                // Same consume-once rule as kind 3.
                if (home2Fragment.isAdsRewarded) {
                    home2Fragment.isAdsRewarded = false;
                    home2Fragment.handleUnlockFeature();
                    return;
                }
                return;
            case 5:
                WatchRewardActivity watchRewardActivity = (WatchRewardActivity) this.target;
                // This kind counts a use on every dismiss without checking for a reward, passing
                // action kind 3; a failed show passes kind 2 instead.
                watchRewardActivity.increaseTimesUsage(new RewardActivityAction(watchRewardActivity, 3));
                FloatingViewManager companion3 = TranslateFloatingHolderService.Companion;
                companion3.getClass();
                // An activity target needs no attach check, so the views are shown for it
                // directly.
                FloatingViewManager.showQuickTranslateResultViews(watchRewardActivity);
                return;
            default:
                CameraPreviewFragment cameraPreviewFragment = (CameraPreviewFragment) this.target;
                if (cameraPreviewFragment.isAdsRewarded) {
                    // The camera count is raised and the flag cleared before navigating, so the
                    // reward is already used up by the time moveToTranslateCamera runs.
                    cameraPreviewFragment.getViewModel().increaseNumberTranslateCamera();
                    cameraPreviewFragment.isAdsRewarded = false;
                    cameraPreviewFragment.moveToTranslateCamera();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdsRewarded() {
        // Only kinds 3, 4 and the default record a reward; kinds 0, 1, 2 and 5 ignore it and act
        // in onAdsDismiss whether or not the reward was earned.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) this.target;
                homeFragment.isAdsRewarded = true;
                return;
            case 4:
                Home2Fragment home2Fragment = (Home2Fragment) this.target;
                home2Fragment.isAdsRewarded = true;
                return;
            case 5:
                return;
            default:
                CameraPreviewFragment cameraPreviewFragment = (CameraPreviewFragment) this.target;
                cameraPreviewFragment.isAdsRewarded = true;
                return;
        }
    }

    @Override
    public final void onAdsShowFail(IKAdError error) {
        switch (this.kind) {
            case 0:
                // The error is checked for null but not otherwise read, so every kind reacts the
                // same way to any failure.
                Intrinsics.checkNotNullParameter(error, "error");
                TranslateRealTimeFragment translateRealTimeFragment = (TranslateRealTimeFragment) this.target;
                // requireContext throws when the fragment is not attached, so the toast is skipped
                // for a detached fragment.
                if (!translateRealTimeFragment.isAdded()) {
                    return;
                }
                Context requireContext = translateRealTimeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                String string = translateRealTimeFragment.getString(R.string.text_no_ads_toShow);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                FragmentResultBridge.showToast(requireContext, string);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(error, "error");
                PreviewFileFragment previewFileFragment = (PreviewFileFragment) this.target;
                // Unlike the toast, the floating views are restored whenever an activity exists,
                // attached or not.
                if (previewFileFragment.isAdded()) {
                    Context requireContext2 = previewFileFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    String string2 = previewFileFragment.getString(R.string.text_no_ads_toShow);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    FragmentResultBridge.showToast(requireContext2, string2);
                }
                FragmentActivity activity = previewFileFragment.getActivity();
                if (activity != null) {
                    FloatingViewManager companion = TranslateFloatingHolderService.Companion;
                    companion.getClass();
                    FloatingViewManager.showQuickTranslateResultViews(activity);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(error, "error");
                QuickTranslateFragment quickTranslateFragment = (QuickTranslateFragment) this.target;
                if (quickTranslateFragment.isAdded()) {
                    Context requireContext3 = quickTranslateFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    String string3 = quickTranslateFragment.getString(R.string.text_no_ads_toShow);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    FragmentResultBridge.showToast(requireContext3, string3);
                }
                FragmentActivity activity2 = quickTranslateFragment.getActivity();
                if (activity2 != null) {
                    FloatingViewManager companion2 = TranslateFloatingHolderService.Companion;
                    companion2.getClass();
                    FloatingViewManager.showQuickTranslateResultViews(activity2);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(error, "error");
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (!homeFragment.isAdded()) {
                    return;
                }
                Context requireContext4 = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                String string4 = homeFragment.getString(R.string.text_no_ads_toShow);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                FragmentResultBridge.showToast(requireContext4, string4);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(error, "error");
                Home2Fragment home2Fragment = (Home2Fragment) this.target;
                if (!home2Fragment.isAdded()) {
                    return;
                }
                Context requireContext5 = home2Fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                String string5 = home2Fragment.getString(R.string.text_no_ads_toShow);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                FragmentResultBridge.showToast(requireContext5, string5);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(error, "error");
                WatchRewardActivity watchRewardActivity = (WatchRewardActivity) this.target;
                // No toast for this kind: a failed show still counts a use, with action kind 2,
                // and restores the floating views.
                watchRewardActivity.increaseTimesUsage(new RewardActivityAction(watchRewardActivity, 2));
                FloatingViewManager companion3 = TranslateFloatingHolderService.Companion;
                companion3.getClass();
                FloatingViewManager.showQuickTranslateResultViews(watchRewardActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                CameraPreviewFragment cameraPreviewFragment = (CameraPreviewFragment) this.target;
                if (!cameraPreviewFragment.isAdded()) {
                    return;
                }
                Context requireContext6 = cameraPreviewFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                String string6 = cameraPreviewFragment.getString(R.string.text_no_ads_toShow);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                FragmentResultBridge.showToast(requireContext6, string6);
                return;
        }
    }

    /**
     * A timeout does nothing for every kind: no toast, no usage count and no restore of the
     * floating views.
     */
    @Override
    public final void onAdsShowTimeout() {
    }

    @Override
    public final void onAdsShowed() {
        // Only kinds 1, 2 and 5 react, hiding the floating quick-translate result views that their
        // dismiss and failure branches show again; kinds 1 and 2 skip the hide when the fragment
        // has no activity.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                PreviewFileFragment previewFileFragment = (PreviewFileFragment) this.target;
                FragmentActivity activity = previewFileFragment.getActivity();
                if (activity != null) {
                    FloatingViewManager companion = TranslateFloatingHolderService.Companion;
                    companion.getClass();
                    FloatingViewManager.hideQuickTranslateResultViews(activity);
                    return;
                }
                return;
            case 2:
                QuickTranslateFragment quickTranslateFragment = (QuickTranslateFragment) this.target;
                FragmentActivity activity2 = quickTranslateFragment.getActivity();
                if (activity2 != null) {
                    FloatingViewManager companion2 = TranslateFloatingHolderService.Companion;
                    companion2.getClass();
                    FloatingViewManager.hideQuickTranslateResultViews(activity2);
                    return;
                }
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                FloatingViewManager companion3 = TranslateFloatingHolderService.Companion;
                WatchRewardActivity watchRewardActivity = (WatchRewardActivity) this.target;
                companion3.getClass();
                FloatingViewManager.hideQuickTranslateResultViews(watchRewardActivity);
                return;
            default:
                return;
        }
    }
}
