/*
 * Runs the wrapped BaseAction's execute() when invoked.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction

class LoadAdCoroutine(
    private val adLoader: BaseAction
) {
    suspend fun invoke() {
        adLoader.execute()
    }
}
