/*
 * Forwards a tap on any View to the captured holder's onItemClick, passing the FavoriteModel fixed
 * when this handler was built.
 */
package com.dortalor.app.translate_3.presentation.history.adapter

import android.view.View
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import kotlin.jvm.internal.Lambda
import kotlin.Unit

private final class SaveFavoriteDetailViewHolderOnBinding3(holder: SaveFavoriteDetailViewHolder, model: FavoriteModel) : Lambda<Unit>(1), Function1<View, Unit> {
    @JvmField
    val holder: SaveFavoriteDetailViewHolder

    @JvmField
    val model: FavoriteModel

    init {
        this.holder = holder
        this.model = model
    }

    /**
     * The clicked View is ignored, and the model is the one captured at construction, so it
     * reflects the row's data at that time, not later changes.
     */
    override fun invoke(it: View): Unit {
        holder.onItemClick(model)
    }
}
