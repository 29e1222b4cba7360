package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction
import kotlinx.coroutines.CoroutineScope

/** Runs the caller's action once its ad has been shown. */
class AdShowController(
    val action: BaseAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        action.execute()
    }
}
