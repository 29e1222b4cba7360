/*
 * Click listener that ignores the clicked view and passes the phrase model it was built with to
 * the holder's onItemClick callback.
 */
package com.dortalor.app.translate_3.presentation.phrase

import android.view.View
import com.dortalor.app.translate_3.domain.model.PhraseModel

internal class PhraseViewHolderOnClick(
    private val viewHolder: PhraseViewHolder,
    private val model: PhraseModel
) : (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.onItemClick.invoke(model)
    }
}
