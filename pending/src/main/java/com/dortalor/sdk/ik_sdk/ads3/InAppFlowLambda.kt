/*
 * Starts preloading the in-app flow ads on the repository's scope and suspends until the deferred
 * given to PreloadBackupAdListener is completed; if it never is, invoke never returns.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdScriptName
import kotlinx.coroutines.CompletableDeferred

internal class InAppFlowLambda {
    suspend operator fun invoke() =
        CompletableDeferred<Unit>().also { adLoadedDeferred ->
            val repository = WidgetAdManager.adRepository
            repository.preloadAds(
                repository.scope,
                AdScriptName.Flow.IN_APP,
                PreloadBackupAdListener(adLoadedDeferred)
            )
        }.await()

}
