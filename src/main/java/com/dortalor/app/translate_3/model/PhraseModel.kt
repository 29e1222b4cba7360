/*
 * Groups a titled list of PhraseDetailModel entries with an icon id. Because it is parcelable,
 * each nested entry is parcelled along with it.
 */
package com.dortalor.app.translate_3.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PhraseModel(
    val title: String,
    val iconId: Int,
    val listDetailPhrase: List<PhraseDetailModel>
) : Parcelable
