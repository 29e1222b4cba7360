/*
 * Cancels the wrapped BaseAction when invoked.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction

class ClearAdCoroutine(
    private val adLoader: BaseAction
) {
    suspend fun invoke() {
        adLoader.cancel()
    }
}
