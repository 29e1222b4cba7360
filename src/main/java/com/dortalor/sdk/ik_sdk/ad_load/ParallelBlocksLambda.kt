/*
 * Runs all blocks concurrently in the given scope, each through BlockRunLambda.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ParallelBlocksLambda(
    private val blocks: Array<suspend () -> Any?>
) {
    /**
     * Results keep array order, and awaitAll rethrows the first block failure.
     */
    suspend operator fun invoke(scope: CoroutineScope): List<Any?> =
        blocks.map { block ->
            scope.async { BlockRunLambda(block).invoke(this) }
        }.awaitAll()
}
