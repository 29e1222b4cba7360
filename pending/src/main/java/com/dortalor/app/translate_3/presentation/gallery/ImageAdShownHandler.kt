/*
 * Marks the ad view holder's ad as shown by setting adShown to true.
 */
package com.dortalor.app.translate_3.presentation.gallery

internal class ImageAdShownHandler(private val adViewHolder: ImageAdViewHolder) :
    Function0<Unit> {
    override fun invoke() {
        this.adViewHolder.adShown = true
    }
}
