package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** How long the cached ad config stays fresh (seconds), and whether the next check must refresh it anyway. */
@Keep
data class CacheConfigDto(
    var cacheTime: Long = 0L,
    var forgeUpdate: Boolean = false,
)
