/*
 * Reacts to the rewarded-ad lifecycle on the translator screen. While an ad shows, the activity's
 * floating quick-translate views are hidden; when the ad fails or is dismissed, they are shown
 * again. On dismissal the handler also performs the follow-up work chosen from the
 * ActionStrategyAd held since construction, but only while the fragment is still attached. The
 * rewarded and timeout callbacks do nothing.
 */
package com.dortalor.android.datasourceadapter.translate2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dortalor.android.datasourceadapter.callback.RewardedAdCallback;
import com.dortalor.android.datasourceadapter.floating2.FloatingViewManager;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.ui.FragmentResultBridge;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.presentation.translator.TranslatorFragment;
import com.dortalor.app.translate_3.presentation.translator.TranslatorViewModelPlusNumTranslateGptKt;
import com.dortalor.app.translate_3.presentation.widget.ActionStrategyAd;
import com.translater.language.translator.voice.photo.R;

// callbacks for interface: RewardedAdCallback
public final class AdsCallbackHandler implements RewardedAdCallback {

    public final TranslatorFragment fragment;
    /**
     * Selects, by its ordinal, the work done in onAdsDismiss.
     */
    public final ActionStrategyAd action;

    public AdsCallbackHandler(TranslatorFragment fragment, ActionStrategyAd action) {
        this.fragment = fragment;
        this.action = action;
    }

    /**
     * The message is shown only while the fragment is attached; the floating views are restored either way.
     */
    public final void onAdsShowFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Fragment fragment2 = this.fragment;
        // The isAdded check guards requireContext, which throws when the fragment has no context.
        if (fragment2.isAdded()) {
            Context requireContext = fragment2.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            String string = fragment2.getString(R.string.text_no_ads_toShow);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            FragmentResultBridge.showMessage(requireContext, string);
        }
        // getActivity can be null once the fragment is detached, so the floating views are shown
        // only when an activity is still available.
        FragmentActivity activity = fragment2.getActivity();
        if (activity != null) {
            FloatingViewManager.showQuickTranslateResultViews(activity);
        }
    }

    public final void onAdsRewarded() {
    }

    public final void onAdsShowTimeout() {
    }

    public final void onAdsDismiss() {
        TranslatorFragment tranFragmet = this.fragment;
        // The branches below touch the view model and binding, so they are skipped once the
        // fragment is detached; the floating views are still handled afterwards.
        if (tranFragmet.isAdded()) {
            // Dispatches on the raw ordinal. 1 cancels the unlock worker, 3 unlocks the feature
            // translate and 6 increases the GPT translate count. Every other ordinal, 0 included,
            // reruns translation with the phonetic results cleared.
            switch (this.action.ordinal()) {
                case 1:
                    tranFragmet.cancelUnlockGptWorker();
                    break;
                case 3:
                    tranFragmet.getViewModel().unlockFeatureTranslate();
                    break;
                case 6:
                    TranslatorViewModelPlusNumTranslateGptKt.plusNumTranslateGPT(tranFragmet.getViewModel());
                    break;
                default:
                    // Phonetic state is reset in the view model and the shown texts are cleared
                    // first. Only then is the translate state updated and the translate click
                    // replayed with false.
                    tranFragmet.getViewModel().resetPhoneticResponse();
                    tranFragmet.getBinding().csCompleteTranslate.clearPhoneticTexts();
                    tranFragmet.getViewModel().updateStateTranslateByWatchReward();
                    tranFragmet.handleButtonTranslateClick(false);
                    break;
            }
        }
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            FloatingViewManager.showQuickTranslateResultViews(activity);
        }
    }

    /**
     * Hides the floating views while the ad is on screen; onAdsDismiss and onAdsShowFail show them
     * again.
     */
    public final void onAdsShowed() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            FloatingViewManager.hideQuickTranslateResultViews(activity);
        }
    }
}
