/*
 * A Parcelable result string with a detected source language that may be null.
 */
package com.dortalor.app.translate_3.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TranslateResultNormal(
    val result: String,
    val detectedSourceLang: String?,
) : Parcelable
