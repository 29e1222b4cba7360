/*
 * Builds an IkmWidgetAdView for a LanguageAdViewHolder when invoked, using the Context of the
 * holder's itemView.
 */
package com.dortalor.app.translate_3.presentation.language

import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.datasourceadapter.uo.LanguageAdViewHolder
import kotlin.jvm.internal.Lambda

internal class AppLanguageAdViewHolderAdsViewBanner(holder: LanguageAdViewHolder) : Lambda<IkmWidgetAdView>(0), Function0<IkmWidgetAdView> {
    @JvmField
    val holder: LanguageAdViewHolder

    init {
        this.holder = holder
    }

    /**
     * Each call creates a new widget; nothing is cached or reused here.
     */
    override fun invoke(): IkmWidgetAdView {
        return IkmWidgetAdView(holder.itemView.getContext())
    }
}
