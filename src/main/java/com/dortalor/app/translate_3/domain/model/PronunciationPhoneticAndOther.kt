/*
 * A Parcelable pair of a current and an other pronunciation, either of which may be null.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PronunciationPhoneticAndOther(
    val currentPronunciation: String?,
    val otherPronunciation: String?,
): Parcelable
