/*
 * Handles clicks on a history row: action 0 sends the history item to the item callback, and any
 * other action sends a copy with isFavorite flipped to the favorite callback.
 */
package com.dortalor.android.datasourceadapter.oo

import android.view.View

import com.dortalor.app.translate_3.domain.model.HistoryModel

class HistoryClickHandler(
    private val adapter: HistoryAdapter,
    private val history: HistoryModel,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> adapter.onItemClick(history)
            else -> adapter.onFavoriteClick(history.copy(isFavorite = !history.isFavorite))
        }
    }
}
