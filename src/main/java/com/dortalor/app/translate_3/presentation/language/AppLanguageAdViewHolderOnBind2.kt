/*
 * On an ad error, hides the LanguageAdViewHolder's nativeAdsContainer; the IKAdError argument is
 * never inspected.
 */
package com.dortalor.app.translate_3.presentation.language

import android.view.View
import com.dortalor.android.datasourceadapter.uo.LanguageAdViewHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Lambda
import kotlin.Unit

internal class AppLanguageAdViewHolderOnBind2(holder: LanguageAdViewHolder) : Lambda<Unit>(1), Function1<IKAdError, Unit> {
    @JvmField
    val holder: LanguageAdViewHolder

    init {
        this.holder = holder
    }

    override fun invoke(it: IKAdError): Unit {
        val container: View = holder.binding.nativeAdsContainer
        // Only a container that is not already GONE gets setVisibility, so a second error, or one
        // after the container was hidden, changes nothing.
        if (container.getVisibility() != View.GONE) {
            container.setVisibility(View.GONE)
        }
    }
}
