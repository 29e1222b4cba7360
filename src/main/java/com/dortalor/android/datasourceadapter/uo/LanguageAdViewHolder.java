/*
 * View holder for a native ad slot in the language list. It keeps the ad row binding and the
 * owning adapter. It creates its IkmWidgetAdView lazily through NativeAdAction code 1, so each
 * holder builds at most one ad view.
 */
package com.dortalor.android.datasourceadapter.uo;

import android.widget.LinearLayout;

import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LanguageAdViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdsBinding binding;
    public final LanguageAdapter adapter;
    /**
     * Created on the first getValue, which LanguageAdapter makes while binding; mode NONE does no
     * locking.
     */
    public final Object adViewLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) new NativeAdAction(this, 1));

    public LanguageAdViewHolder(LanguageAdapter languageAdapter, ItemAdsBinding itemAdsBinding) {
        super((LinearLayout) itemAdsBinding.root);
        this.adapter = languageAdapter;
        this.binding = itemAdsBinding;
    }
}
