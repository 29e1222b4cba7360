/*
 * Lets any implementing type expose one Long key named idFavorite.
 */
package com.dortalor.app.translate_3.model

import androidx.annotation.Keep

@Keep
interface FavoriteProxy {
    val idFavorite: Long
}
