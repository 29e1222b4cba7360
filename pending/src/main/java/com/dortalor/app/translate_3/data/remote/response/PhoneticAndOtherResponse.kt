package com.dortalor.app.translate_3.data.remote.response

import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.yr.h
import com.dortalor.android.datasourceadapter.yr.k

@k(generateAdapter = true)
@Keep
data class PhoneticAndOtherResponse(
    @h(name = "text")
    val text: String? = null,
    @h(name = "pronunciation")
    val pronunciation: PronunciationPhoneticAndOtherResponse? = null,
    @h(name = "usageMeaning")
    val usageMeaning: UsageMeaningPhoneticAndOtherResponse? = null,
    @h(name = "currentTranslateText")
    val currentTranslateText: String? = null,
    @h(name = "otherTranslateText")
    val otherTranslateText: String? = null
)
