/*
 * Suspend function over a CoroutineScope that ignores the scope and only cancels the held ad.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction
import kotlinx.coroutines.CoroutineScope

class AdStartLambda(
    val ad: BaseAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.ad.cancel()
    }
}
