/*
 * Records a loaded language ad by setting adLoaded on the holder's adapter rather than on the
 * holder, so the flag applies to the whole adapter.
 */
package com.dortalor.app.translate_3.presentation.language

import com.dortalor.android.datasourceadapter.uo.LanguageAdViewHolder
import kotlin.jvm.internal.Lambda
import kotlin.Unit

internal class AppLanguageAdViewHolderOnBind1(holder: LanguageAdViewHolder) : Lambda<Unit>(0), Function0<Unit> {
    @JvmField
    val holder: LanguageAdViewHolder

    init {
        this.holder = holder
    }

    override fun invoke(): Unit {
        holder.adapter.adLoaded = true
    }
}
