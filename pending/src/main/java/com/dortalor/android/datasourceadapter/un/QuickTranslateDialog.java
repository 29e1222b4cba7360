/*
 * Builds the quick translate limit overlay for TranslateFloatingHolderService: a dimmed
 * FrameLayout that centres either the reward layout or the IAP layout. It wires every button of
 * both layouts to a QuickTranslateClickAction. Both layout bindings are created lazily through the
 * service, but the constructor touches both, so both exist once it returns even though only one is
 * added as a child. Clicks reach the listener set with setQuickTranslateListener; before that call
 * they find a null listener and do nothing.
 */
package com.dortalor.android.datasourceadapter.un;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dortalor.android.datasourceadapter.flowcollect.DispatchFunction1;
import com.dortalor.android.datasourceadapter.binding.IapQuickTranslateBinding;
import com.dortalor.android.datasourceadapter.binding.RewardQuickTranslateBinding;
import com.dortalor.android.datasourceadapter.gx.LazyHolder;
import com.dortalor.android.datasourceadapter.favorite.ToneModeListener;
import com.dortalor.android.datasourceadapter.m1.ColorUtils;
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker;
import com.dortalor.android.datasourceadapter.rn.DensityUtils;
import com.dortalor.android.datasourceadapter.floating2.ServiceGetterFunction;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.app.translate_3.extension.ViewUriExt;
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService;
import com.translater.language.translator.voice.photo.R;

import java.util.Map;
import java.util.Set;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class QuickTranslateDialog extends FrameLayout {
    /**
     * Lazy holders for the IAP and reward bindings. Mode NONE does no locking, so they must be
     * read from one thread only.
     */
    public final Object layoutLimitIapLazy;
    public final Object layoutRewardLazy;
    /**
     * Null until setQuickTranslateListener runs; QuickTranslateClickAction reads it at each click.
     */
    public QuickTranslateListener quickTranslateListener;

    public QuickTranslateDialog(TranslateFloatingHolderService context, boolean showReward) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutLimitIapLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ServiceGetterFunction(context, 9));
        this.layoutRewardLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new ServiceGetterFunction(context, 10));
        AnalyticsTracker.logEvent("quicktranslate_dialog_limit", null, null, 6);
        // -1 by -1 is MATCH_PARENT in both directions, so the overlay fills its parent.
        setLayoutParams(new WindowManager.LayoutParams(-1, -1));
        setBackgroundColor(ColorUtils.getColor(context, R.color.neutral_1_opacity_90));
        ViewUriExt.setOnSingleClick(this, new ToneModeListener(this, 13));
        // showReward picks which layout is shown; the other binding is still created by the pairs
        // built below.
        View view = showReward ? getLayoutReward().root : getLayoutLimitIap().root;
        // Width MATCH_PARENT, height WRAP_CONTENT and gravity 17 (Gravity.CENTER) centre the card,
        // and the 24 dp margins leave a gap on each side.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        params.gravity = 17;
        params.setMargins(DensityUtils.dpToPx(24.0f), 0, DensityUtils.dpToPx(24.0f), 0);
        view.setLayoutParams(params);
        setFocusable(true);
        setFocusableInTouchMode(true);
        addView(view);
        // Codes 0 to 4 match QuickTranslateClickAction's switch: IAP close, IAP premium, reward
        // close, reward premium, reward watch ads.
        Pair[] pairs = {new Pair(getLayoutLimitIap().imvClose, new QuickTranslateClickAction(this, 0)), new Pair(getLayoutLimitIap().btnPremium, new QuickTranslateClickAction(this, 1)), new Pair(getLayoutReward().closeImage, new QuickTranslateClickAction(this, 2)), new Pair(getLayoutReward().premiumButton, new QuickTranslateClickAction(this, 3)), new Pair(getLayoutReward().watchAdsButton, new QuickTranslateClickAction(this, 4))};
        // Each entry's key is used as a button view and its value as that button's action, wrapped
        // in DispatchFunction1 and set as a single-click handler.
        for (Map.Entry entry : (Set<Map.Entry>) kotlin.collections.b.B(pairs).entrySet()) {
            ViewUriExt.setOnSingleClick((View) entry.getKey(), new DispatchFunction1(24, (Function0) entry.getValue()));
        }
    }

    private final IapQuickTranslateBinding getLayoutLimitIap() {
        // The first call creates the binding through the service getter, and later calls return
        // that same instance.
        return (IapQuickTranslateBinding) ((LazyHolder) this.layoutLimitIapLazy).getValue();
    }

    private final RewardQuickTranslateBinding getLayoutReward() {
        return (RewardQuickTranslateBinding) ((LazyHolder) this.layoutRewardLazy).getValue();
    }

    public final void setQuickTranslateListener(QuickTranslateListener quickTranslateListener) {
        // A null argument throws instead of clearing the listener, so this method cannot unset it.
        Intrinsics.checkNotNullParameter(quickTranslateListener, "controlQuickTranslateListener");
        this.quickTranslateListener = quickTranslateListener;
    }
}
