/*
 * Carries one dictionary entry, with its phonetics, meanings, synonyms, antonyms and favorite
 * flag, as a parcelable value.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.translatemodel.DictionaryDiffCallback
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DictionaryModel(
    val work: String,
    val phonetic: String,
    val phonetics: List<PhoneticsModel>,
    val meanings: List<MeaningsModel>,
    val synonyms: List<SynonymModel>,
    val antonyms: List<AntonymModel>,
    val isFavorite: Boolean,
    var isLastItem: Boolean = false,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes the callback as a static field for Java callers, and every caller
         * shares this single instance.
         */
        @JvmField
        val DiffUtilItemCallback = DictionaryDiffCallback()
    }
}
