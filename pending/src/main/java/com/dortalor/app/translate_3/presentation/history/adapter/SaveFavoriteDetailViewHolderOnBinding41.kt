/*
 * Forwards a tap on any View to the captured holder's onFavoriteClick, passing the FavoriteModel
 * fixed when this handler was built.
 */
package com.dortalor.app.translate_3.presentation.history.adapter

import android.view.View
import com.dortalor.app.translate_3.domain.model.FavoriteModel
import kotlin.jvm.internal.Lambda
import kotlin.Unit

private final class SaveFavoriteDetailViewHolderOnBinding41(holder: SaveFavoriteDetailViewHolder, model: FavoriteModel) : Lambda<Unit>(1), Function1<View, Unit> {
    @JvmField
    val holder: SaveFavoriteDetailViewHolder

    @JvmField
    val model: FavoriteModel

    init {
        this.holder = holder
        this.model = model
    }

    /**
     * The model is passed exactly as captured; no field of it is changed here, and the clicked
     * View is ignored.
     */
    override fun invoke(it: View): Unit {
        holder.onFavoriteClick(model)
    }
}
