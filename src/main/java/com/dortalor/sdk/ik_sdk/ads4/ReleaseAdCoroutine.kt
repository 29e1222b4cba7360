/*
 * Runs the wrapped action's execute(), the same call LoadAdCoroutine makes.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.callback.BaseAction

class ReleaseAdCoroutine (
    private val adLoader: BaseAction
) {
    suspend fun invoke() {
        adLoader.execute()
    }
}
