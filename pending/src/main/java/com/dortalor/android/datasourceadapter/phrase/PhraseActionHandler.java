/*
 * A single one-argument function whose work is chosen by the selector id passed to the
 * constructor, using up to three captured objects held as presenter, data and context. Selectors 0
 * and 1 handle row clicks: they reject a null view, then pass the captured detail model and the
 * holder's current binding-adapter position to a callback on the adapter. Selectors 3 to 10 and
 * the default branch take the argument as an ad error. They pass it, with the two captured
 * strings, to a static failure handler on the matching ad listener type. Selector 2 has no case of
 * its own, so it reaches the default NativeAdEventListener branch.
 */
package com.dortalor.android.datasourceadapter.phrase;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.dortalor.android.datasourceadapter.phrasedetail.PhraseDetailAdapter;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.app.translate_3.model.PhraseDetailModel;
import com.dortalor.sdk.ik_sdk.ads2.AdEventListener3;
import com.dortalor.sdk.ik_sdk.ads2.InterstitialAdListener;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdEventListener;
import com.dortalor.sdk.ik_sdk.ads2.NativeAdListener;
import com.dortalor.sdk.ik_sdk.ads2.NativeBannerAdCallback;
import com.dortalor.sdk.ik_sdk.ads2.NativeFullAdCallback;
import com.dortalor.sdk.ik_sdk.ads2.PreloadAdListener;
import com.dortalor.sdk.ik_sdk.ads2.RewardedAdListener;
import com.dortalor.sdk.ik_sdk.ads2.WidgetAdListener;

import kotlin.jvm.functions.Function0;

public final class PhraseActionHandler implements Function1 {

    /**
     * Held as Object so one class can carry an adapter or any of the ad listener types. Each case
     * casts it to the type its selector expects, and a mismatch throws ClassCastException.
     */
    public final Object presenter;
    public final int $selectorId;

    /**
     * For selectors 0 and 1 this is the row's PhraseDetailModel. For the ad selectors it is the
     * first String handed to the failure handler.
     */
    public final Object data;

    /**
     * For selectors 0 and 1 this is the row's view holder, read for its position when clicked. For
     * the ad selectors it is the second String handed to the failure handler.
     */
    public final Object context;

    public PhraseActionHandler(Object obj, int i, Object obj2, Object obj3) {
        this.$selectorId = i;
        this.presenter = obj;
        this.data = obj2;
        this.context = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$selectorId) {
            case 0:
                // The position comes from getBindingAdapterPosition when clicked, not when bound. After
                // rows move, it still matches the row.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((PhraseSearchAdapter) this.presenter).callback.invoke((PhraseDetailModel) this.data, ((PhraseDetailViewHolder) this.context).getBindingAdapterPosition());
                return Unit.INSTANCE;
            case 1:
                // Same steps as selector 0, but with the phrasedetail package's adapter and
                // holder, calling that adapter's onExpandToggle.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((PhraseDetailAdapter) this.presenter).onExpandToggle.invoke((PhraseDetailModel) this.data, ((com.dortalor.android.datasourceadapter.phrasedetail.PhraseDetailViewHolder) this.context).getBindingAdapterPosition());
                return Unit.INSTANCE;
            case 3:
                // Each ad branch returns whatever its static handler returns, so the result's type
                // depends on the selector.
                return InterstitialAdListener.handleShowFailure((InterstitialAdListener) this.presenter, (String) this.data, (String) this.context, (IKAdError) obj);
            case 4:
                return RewardedAdListener.handleShowFailure((RewardedAdListener) this.presenter, (String) this.data, (String) this.context, (IKAdError) obj);
            case 5:
                return WidgetAdListener.handleShowFailure((WidgetAdListener) this.presenter, (String) this.data, (String) this.context, (IKAdError) obj);
            case 6:
                return NativeFullAdCallback.reportShowFailure((NativeFullAdCallback) this.presenter, (String) this.data, (String) this.context, (IKAdError) obj);
            case 7:
                return NativeBannerAdCallback.reportShowFailure((NativeBannerAdCallback) this.presenter, (String) this.data, (String) this.context, (IKAdError) obj);
            case 8:
                return PreloadAdListener.notifyShowFailed((PreloadAdListener) this.presenter, (String) this.data, (String) this.context, (IKAdError) obj);
            case 9:
                return NativeAdListener.reportError((NativeAdListener) this.presenter, (String) this.data, (String) this.context, (IKAdError) obj);
            case 10:
                return AdEventListener3.reportFailure((AdEventListener3) this.presenter, (String) this.data, (String) this.context, (IKAdError) obj);
            default:
                return NativeAdEventListener.reportFailure((NativeAdEventListener) this.presenter, (String) this.data, (String) this.context, (IKAdError) obj);
        }
    }
}
