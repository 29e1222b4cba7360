/*
 * Records that a SaveTranslateAdViewHolder's ad has loaded: invoke takes no arguments and sets
 * isAdLoaded on the captured holder.
 */
package com.dortalor.app.translate_3.presentation.history.adapter

import kotlin.jvm.internal.Lambda
import kotlin.Unit

private final class SaveTranslateAdViewHolderOnBind1(holder: SaveTranslateAdViewHolder) : Lambda<Unit>(0), Function0<Unit> {
    @JvmField
    val holder: SaveTranslateAdViewHolder

    init {
        this.holder = holder
    }

    override fun invoke(): Unit {
        holder.isAdLoaded = true
    }
}
