/*
 * Click listener for one dictionary history row that passes its captured DictionaryModel to the
 * view holder's onItemClick callback, ignoring the clicked view.
 */
package com.dortalor.app.translate_3.presentation.dictionary

import android.view.View
import com.dortalor.app.translate_3.domain.model.DictionaryModel

internal class HistoryDictionaryClickHandler(
    private val viewHolder: HistoryDictionaryViewHolder,
    private val dictionaryModel: DictionaryModel
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        this.viewHolder.onItemClick.invoke(this.dictionaryModel)
    }
}
