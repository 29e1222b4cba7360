/*
 * Suspend entry point that delegates straight to DisplayUtils.reset.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope

object ResetLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        DisplayUtils.reset()
    }
}
