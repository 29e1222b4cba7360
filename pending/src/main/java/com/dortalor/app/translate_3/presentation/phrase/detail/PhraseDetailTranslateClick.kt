/*
 * Click listener that ignores the view and passes the bound model's translateText to the holder's
 * onTranslateTextClick callback, the same call PhraseDetailTranslateTextClick makes.
 */
package com.dortalor.app.translate_3.presentation.phrase.detail

import adapter.PhraseDetailViewHolder
import android.view.View
import com.dortalor.app.translate_3.domain.model.PhraseDetailModel

internal class PhraseDetailTranslateClick(
    private val viewHolder: PhraseDetailViewHolder,
    private val model: PhraseDetailModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.onTranslateTextClick.invoke(model.translateText)
    }
}
