/*
 * Suspend block that cancels the given BaseAction when run; the scope it receives is unused.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction
import kotlinx.coroutines.CoroutineScope

class AdActionLambda(
    val action: BaseAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action.cancel()
    }
}
