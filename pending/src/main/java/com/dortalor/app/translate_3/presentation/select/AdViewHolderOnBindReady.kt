/*
 * Ready callback that flags the AdViewHolder's adState as ready.
 */
package com.dortalor.app.translate_3.presentation.select

internal class AdViewHolderOnBindReady(private val holder: AdViewHolder) : () -> Unit {
    override fun invoke() {
        holder.adState.isReady = true
    }
}
