/*
 * Click handler for a language row: it resolves the row's adapter position, reports the language
 * to the adapter, then moves the selection highlight by redrawing the old and new selected rows.
 */
package com.dortalor.app.translate_3.presentation.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LanguageViewHolderClick(
    private val holder: LanguageVH,
    private val adapter: LanguageSelectAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        val pos = holder.bindingAdapterPosition
        // RecyclerView reports NO_POSITION for a holder with no current adapter position, so such
        // clicks are ignored.
        if (pos != RecyclerView.NO_POSITION) {
            val lang = adapter.currentList[pos]
            adapter.onLanguageSelected(lang)

            // Refresh the previously selected row, then mark the clicked one as selected
            val owner = holder.adapter
            owner.notifyItemChanged(owner.currentList.indexOf(owner.selectedLanguage))
            // The new selection is stored between the two notifications, so the old row and the
            // clicked row are redrawn against it.
            owner.selectedLanguage = owner.currentList[pos]
            owner.notifyItemChanged(pos)
        }
    }
}
