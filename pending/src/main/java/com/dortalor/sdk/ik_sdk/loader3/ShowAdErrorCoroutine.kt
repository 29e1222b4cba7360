/*
 * Forwards one failed show, with its activity, placement, error and handler, to
 * AdDataStore.showError when run is called.
 */
package com.dortalor.sdk.ik_sdk.loader3

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class ShowAdErrorCoroutine(
    private val activity: Activity,
    private val placement: String,
    private val error: IKAdError,
    private val shower: ShowAdHandler
){

    suspend fun run() {
        AdDataStore.showError(activity, placement, error, shower)
    }
}
