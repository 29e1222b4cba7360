/*
 * Three nullable strings for a transfer log entry; @Keep protects it from code shrinking.
 */
package com.dortalor.android.sdk.data.dto

import androidx.annotation.Keep

@Keep
data class DataTransferLogDto(
    val type: String?,
    val data: String?,
    val appId: String?
)
