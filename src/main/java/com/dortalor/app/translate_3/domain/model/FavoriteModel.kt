/*
 * Stores one saved translation, with both texts and both languages, and exposes it through
 * FavoriteProxy.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.app.translate_3.model.FavoriteProxy
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FavoriteModel(
    val timeStamp: Long,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val text: String,
    val translatedText: String
) : Parcelable, FavoriteProxy {
    /**
     * The timestamp serves as the favorite's id, so equal timestamps give equal ids.
     */
    override val idFavorite: Long
        get() = timeStamp
}
