package com.dortalor.app.translate_3.data.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.dortalor.android.datasourceadapter.yr.h
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TranslateRequest(
    @h(name = "from")
    val from: String? = null,
    @h(name = "to")
    val to: String,
    @h(name = "text")
    val text: String
) : Parcelable
