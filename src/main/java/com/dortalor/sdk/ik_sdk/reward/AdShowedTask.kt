/*
 * Suspend task that only executes the given loader action when invoked; the coroutine scope
 * argument is unused.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.datasourceadapter.callback.BaseAction
import kotlinx.coroutines.CoroutineScope

internal class AdShowedTask(
    private val loader: BaseAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.execute()
    }
}
