/*
 * Wraps a remote config value as a nullable string plus a source int. It can be built from a
 * Firebase value or from any object, and its typed getters parse the stored string.
 */
package com.dortalor.android.sdk.data.dto.pub

import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * Wrapper class for Firebase Remote Config value.
 */
@Keep
data class IKRemoteConfigValue(
    var value: String? = "",
    var source: Int = 0
) {

    /**
     * A null Firebase value gives a null string and source 0.
     */
    constructor(value: FirebaseRemoteConfigValue?) : this(
        value?.asString(),
        value?.source ?: 0
    )

    /**
     * toString on a null argument yields the text "null", not a null value.
     */
    constructor(value: Any? = "", source: Int = 0) : this(
        value.toString(),
        source
    )

    /**
     * String.toBoolean is true only for "true" in any case, so "1" gives false; a null value gives
     * null.
     */
    fun getBoolean(): Boolean? {
        return try {
            value?.toBoolean()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Text that does not parse gives 0.0 rather than null, e.g. "abc" gives 0.0; a null value also
     * gives 0.0.
     */
    fun getDouble(): Double? {
        return try {
            value?.toDoubleOrNull() ?: 0.0
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parsing follows the same rule: "12" gives 12, while "1.5" or a null value gives 0.
     */
    fun getLong(): Long? {
        return try {
            value?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            null
        }
    }

    fun getString(): String? {
        return try {
            value
        } catch (e: Exception) {
            null
        }
    }

}
