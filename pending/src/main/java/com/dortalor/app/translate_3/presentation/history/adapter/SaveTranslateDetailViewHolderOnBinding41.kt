/*
 * Asks the captured SaveTranslateDetailViewHolder to favorite or unfavorite a HistoryModel by
 * passing a copy with isFavorite flipped.
 */
package com.dortalor.app.translate_3.presentation.history.adapter

import android.view.View
import com.dortalor.app.translate_3.domain.model.HistoryModel
import kotlin.jvm.internal.Lambda
import kotlin.Unit

private final class SaveTranslateDetailViewHolderOnBinding41(holder: SaveTranslateDetailViewHolder, model: HistoryModel) : Lambda<Unit>(1), Function1<View, Unit> {
    @JvmField
    val holder: SaveTranslateDetailViewHolder

    @JvmField
    val model: HistoryModel

    init {
        this.holder = holder
        this.model = model
    }

    override fun invoke(it: View): Unit {
        // copy leaves the captured model untouched: if isFavorite is false, the holder receives a
        // copy with true, while the stored model still reads false.
        holder.onFavoriteClick(model.copy(
            isFavorite = !model.isFavorite
        ))
    }
}
