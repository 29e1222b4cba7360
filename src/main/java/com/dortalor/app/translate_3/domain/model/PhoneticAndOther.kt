/*
 * Groups a text with its pronunciation, usage meaning and two translation texts into one
 * Parcelable value; every field may be null.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneticAndOther(
    val text: String?,
    val pronunciation: PronunciationPhoneticAndOther?,
    val usageMeaning: UsageMeaningPhoneticAndOther?,
    val currentTranslateText:String?,
    val otherTranslateText:String?,
): Parcelable
