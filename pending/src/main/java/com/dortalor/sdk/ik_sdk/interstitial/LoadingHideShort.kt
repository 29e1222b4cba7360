/*
 * Suspends the calling coroutine for half a second, then hides the loading dialog.
 */
package com.dortalor.sdk.ik_sdk.interstitial

import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading
import kotlinx.coroutines.delay

class LoadingHideShort(private val loading: IKSimpleDialogLoading) {
    suspend fun execute() {
        delay(500)
        loading.hideLoading()
    }
}
