/*
 * Load callback that sets the holder's shared adState.loaded flag to true.
 */
package com.dortalor.app.translate_3.presentation.phrase

internal class AdViewHolderOnLoaded(private val viewHolder: AdViewHolder) : () -> Unit {

    override fun invoke() {
        viewHolder.adState.loaded = true
    }
}
