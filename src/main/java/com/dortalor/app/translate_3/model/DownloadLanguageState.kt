/*
 * Four-valued state enum, made Parcelable through @Parcelize so it can be passed inside Bundles
 * and Intents.
 */
package com.dortalor.app.translate_3.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class DownloadLanguageState : Parcelable {
    SUCCESS,
    ERROR,
    PROCESSING,
    IDLE
}
