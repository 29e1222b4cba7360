/*
 * Suspend task that, when invoked, tells its owner listener the ad has loaded and ignores the
 * scope.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.CoroutineScope

internal class AdLoadedTask(
    private val owner: AdLoadListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.onAdLoaded()
    }
}
