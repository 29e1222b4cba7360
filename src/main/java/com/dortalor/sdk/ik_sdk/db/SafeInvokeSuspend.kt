/*
 * Wraps a suspend block so that any exception it throws becomes a null result.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.CoroutineScope

internal class SafeInvokeSuspend(private val block: suspend () -> Any?) {
    suspend operator fun CoroutineScope.invoke(): Any? = runCatching { block() }.getOrNull()
}
