package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/**
 * A user condition: the days since install ("day") or the session count ("session") compared by
 * [operator] with [compareValue], or looked up in [matchValues] ("contain", "not contain").
 */
@Keep
data class IKSdkConditionDto(
    var type: String? = null,
    var operator: String? = null,
    var compareValue: Long? = null,
    var matchValues: List<Long>? = null,
)
