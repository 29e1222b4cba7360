package com.dortalor.sdk.ik_sdk.pangle

import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that only records the start of an app open load with AdLoader2; the caller decides
 * the dispatcher.
 */
class LoadCoreAdLambda(
    private val loader: PagAppOpenLoader,
    private val timeout: Long,
    private val priority: Int,
    private val unitId: String,
    private val adType: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdLoader2.trackStartLoad(loader, timeout, priority, unitId, adType)
    }
}
