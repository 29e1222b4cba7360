package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope

/**
 * Adds nothing around the call, so the result and any exception come straight from delegate.
 */
class DelegatingLambda(private val delegate: suspend (CoroutineScope) -> Unit) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled callers use, with the continuation slot they pass as null. */
    constructor(delegate: suspend (CoroutineScope) -> Unit, completion: Any?) : this(delegate)

    override suspend operator fun invoke(state: CoroutineScope) = delegate(state)
}
