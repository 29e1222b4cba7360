/*
 * Invokes the wrapped suspend function with the given scope and returns its result.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope

class WrapperLambda(private val delegate: suspend (CoroutineScope) -> Unit) {
    suspend operator fun invoke(state: CoroutineScope) = delegate(state)
}
