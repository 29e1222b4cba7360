package com.dortalor.sdk.ik_sdk.loader3

import kotlinx.coroutines.CoroutineScope as y

/**
 * Lambda that forwards the flag to the lazily created repository.
 */
class ConfigUpdateLambda(
    private val enabled: Boolean
) {
    suspend operator fun invoke(manager: y): Any? {
        // The first read of repository.value creates the repository, and later calls reuse it.
        return AdDataStore.repository.value.update(enabled, 4)
    }
}
