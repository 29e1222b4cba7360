/*
 * Suspends the calling coroutine for three seconds, then hides the loading dialog.
 */
package com.dortalor.sdk.ik_sdk.interstitial

import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading
import kotlinx.coroutines.delay

class LoadingHideDelayed(private val loading: IKSimpleDialogLoading) {
    suspend fun execute() {
        delay(3000)
        loading.hideLoading()
    }
}
