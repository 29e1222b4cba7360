/*
 * Click listener that ignores the view and passes the bound model's translateText to the holder's
 * onTranslateTextAltClick callback, the same call PhraseDetailSecondaryClick makes.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail

import adapter.PhraseDetailViewHolder
import android.view.View
import com.dortalor.app.translate_3.domain.model.PhraseDetailModel

internal class PhraseDetailTranslateTextSecondaryClick(
    private val viewHolder: PhraseDetailViewHolder,
    private val model: PhraseDetailModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.onTranslateTextAltClick.invoke(model.translateText)
    }
}
