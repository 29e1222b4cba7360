/*
 * Blocks the calling thread until the latch reaches zero.
 */
package com.dortalor.sdk.ik_sdk.loader

import java.util.concurrent.CountDownLatch

class AwaitLatchLambda(
    private val latch: CountDownLatch,
) {
    suspend operator fun invoke() = latch.await()
}
