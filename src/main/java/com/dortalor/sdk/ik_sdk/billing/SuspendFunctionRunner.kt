/*
 * Wraps a plain function so it can be invoked from a suspend call.
 */
package com.dortalor.sdk.ik_sdk.billing

internal class SuspendFunctionRunner(private val function: () -> Unit) {
    suspend fun run() {
        function.invoke()
    }
}
