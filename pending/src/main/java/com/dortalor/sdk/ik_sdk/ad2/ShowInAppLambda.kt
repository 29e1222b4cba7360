/*
 * Starts the IN_APP flow on the registry's own scope and sends its results through a
 * PreloadCallback wrapping the owner.
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.AdScriptName
import kotlinx.coroutines.CoroutineScope

internal class ShowInAppLambda(
    private val owner: DisplayAdLoadCallback,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        AdSourceRegistry.start(
            AdSourceRegistry.scope,
            AdScriptName.Flow.IN_APP,
            PreloadCallback(owner),
        )
    }
}
