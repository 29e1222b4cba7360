package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope as y

/**
 * Adds nothing around the call, so the result and any exception come straight from delegate.
 */
class DelegatingLambda(private val delegate: suspend (y) -> Unit) : suspend (y) -> Unit {
    /** The form the compiled callers use, with the continuation slot they pass as null. */
    constructor(delegate: suspend (y) -> Unit, completion: Any?) : this(delegate)

    override suspend operator fun invoke(state: y) = delegate(state)
}
