/*
 * Hides the loading dialog after two seconds, but only if it still has a context.
 */
package com.dortalor.sdk.ik_sdk.interstitial

import com.dortalor.android.sdk.dialogs.IKSimpleDialogLoading
import kotlinx.coroutines.delay

class LoadingHideConditional(private val loading: IKSimpleDialogLoading) {
    suspend fun execute() {
        loading.context ?: return
        delay(2000)
        loading.hideLoading()
    }
}
