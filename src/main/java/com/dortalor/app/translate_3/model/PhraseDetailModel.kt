/*
 * Describes one phrase entry as a string resource id plus local text. translateText defaults to an
 * empty string and isExpanded to false, and the class is parcelable and implements
 * SearchPhraseProxy.
 */
package com.dortalor.app.translate_3.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PhraseDetailModel(
    @StringRes val stringId: Int,
    val localText: String,
    val translateText: String = "",
    val isExpanded: Boolean = false
) : Parcelable, SearchPhraseProxy
