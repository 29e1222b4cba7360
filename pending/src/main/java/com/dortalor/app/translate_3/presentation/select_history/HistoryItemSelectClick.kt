/*
 * Click handler for an idle history row that flips the item's selection in a copy and passes that
 * copy to the holder's onSelect, leaving the original item unchanged.
 */
package com.dortalor.app.translate_3.presentation.select_history

import android.view.View
import historyselect.SelectableHistoryItem

internal class HistoryItemSelectClick(
    private val holder: HistoryIdleViewHolder,
    private val item: SelectableHistoryItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onSelect(item.copy(isSelected = !item.isSelected))
    }
}
