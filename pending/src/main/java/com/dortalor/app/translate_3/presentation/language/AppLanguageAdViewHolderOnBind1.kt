package com.dortalor.app.translate_3.presentation.language

import kotlin.jvm.internal.Lambda
import kotlin.Unit

private final class AppLanguageAdViewHolderOnBind1(holder: AppLanguageAdViewHolder) : Lambda<Unit>(0), Function0<Unit> {
    @JvmField
    val holder: AppLanguageAdViewHolder

    init {
        this.holder = holder
    }

    /**
     * Marks the ad object itself as loaded, rather than a flag on the holder.
     */
    override fun invoke(): Unit {
        holder.ad.loaded = true
    }
}
