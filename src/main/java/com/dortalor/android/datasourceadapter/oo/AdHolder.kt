package com.dortalor.android.datasourceadapter.oo

import com.dortalor.android.datasourceadapter.binding.ItemAdsBinding
import com.dortalor.android.datasourceadapter.recycler.BaseViewHolder
import com.dortalor.android.sdk.widgets.IkmWidgetAdView

/** The native ad row of the history list; [destroyed] is set once its ad is shown, so a rebind keeps it. */
class AdHolder(val adapter: HistoryAdapter, val binding: ItemAdsBinding) : BaseViewHolder(binding.root) {
    var destroyed = false
    val adView = lazy(LazyThreadSafetyMode.NONE) { IkmWidgetAdView(itemView.context) }
}
