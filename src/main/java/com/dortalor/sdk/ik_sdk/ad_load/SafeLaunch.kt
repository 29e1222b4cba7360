package com.dortalor.sdk.ik_sdk.ad_load

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Launches [block]; a failure inside it is dropped instead of reaching the scope. */
fun CoroutineScope.launchSafely(block: suspend CoroutineScope.() -> Unit) = launch { runCatching { block() } }

/** Runs [blocks] side by side and returns when all are done. */
suspend fun parallelBlocks(vararg blocks: suspend () -> Unit) = coroutineScope {
    blocks.forEach { block -> launch { block() } }
}
