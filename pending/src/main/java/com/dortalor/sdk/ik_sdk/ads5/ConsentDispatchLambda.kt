/*
 * Suspend function object that, when run in a coroutine scope, wraps its callback together with
 * the registry in an AdsManagerCallbackHolder.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.c3.o
import com.dortalor.android.datasourceadapter.factory2.a
import kotlinx.coroutines.CoroutineScope as y

/**
 * Hands an [AdsManagerCallbackHolder] wrapping the callback to the registry.
 */
class ConsentDispatchLambda(
    private val registry: o,
    private val callback: a
) : suspend (y) -> Unit {
    /**
     * The scope argument goes unused.
     */
    override suspend fun invoke(scope: y) {
        registry.a(AdsManagerCallbackHolder(callback, registry))
    }
}
