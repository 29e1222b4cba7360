/*
 * Represents an ad placement, named by its screen, among models; its favorite and model ids are
 * always 0.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.oo.IdentifiableModel

@Keep
data class AdModel(
    val adScreen: String
) : IdentifiableModel, FavoriteProxy {
    override val idFavorite: Long
        get() = 0L

    override val idModel: Long
        get() = 0L
}
