package com.dortalor.android.sdk.data.dto.pub

/**
 * An SDK failure: a numeric code and a readable message, built from the exception that caused it.
 */
open class IKError(var code: Int, var message: String?) {

    constructor(throwable: Throwable?) : this(-1, throwable?.message ?: throwable?.toString())

    override fun toString(): String = "IKError(code=$code, message=$message)"
}
