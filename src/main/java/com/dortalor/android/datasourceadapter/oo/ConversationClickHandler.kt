/*
 * Handles clicks on a conversation row: action 0 sends the conversation to the item callback, and
 * any other action sends a copy with isFavorite flipped to the favorite callback.
 */
package com.dortalor.android.datasourceadapter.oo

import android.view.View

import com.dortalor.app.translate_3.model.ConversationModel

class ConversationClickHandler(
    private val adapter: HistoryAdapter,
    private val conversation: ConversationModel,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> adapter.onItemClick(conversation)
            else -> adapter.onFavoriteClick(conversation.copy(isFavorite = !conversation.isFavorite))
        }
    }
}
