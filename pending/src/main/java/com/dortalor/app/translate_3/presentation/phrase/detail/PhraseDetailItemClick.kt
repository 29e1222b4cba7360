/*
 * Click listener that passes the bound detail model and the item holder's position to the holder's
 * onItemClick. The position is read when the click happens, not when the listener is built.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail

import adapter.PhraseDetailViewHolder
import android.view.View
import com.dortalor.app.translate_3.domain.model.PhraseDetailModel

internal class PhraseDetailItemClick(
    private val viewHolder: PhraseDetailViewHolder,
    private val model: PhraseDetailModel,
    private val holder: PhraseDetailItemViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.onItemClick.invoke(model, holder.position)
    }
}
