/*
 * Runs a stored suspend block when invoked and returns its result.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope

class BlockRunLambda(
    private val block: suspend () -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = block()
}
