package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun awaitNetworkState(scope: CoroutineScope): Boolean {
    return if (AdState.connected) {
        true
    } else {
        // The refresh is launched and awaited before the state is read.
        scope.launch { trackNetworkType() }.join()
        AdState.connected
    }
}
