package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope

/** Run when the splash starts loading its ad: refreshes what the SDK knows of the connection. */
class SplashStartTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = trackNetworkType()
}
