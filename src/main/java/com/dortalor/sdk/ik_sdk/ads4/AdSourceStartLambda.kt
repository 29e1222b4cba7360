/*
 * Invoking it runs the wrapped source action's execute once.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction
import kotlinx.coroutines.CoroutineScope

internal class AdSourceStartLambda(
    private val source: BaseAction,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        source.execute()
    }
}
