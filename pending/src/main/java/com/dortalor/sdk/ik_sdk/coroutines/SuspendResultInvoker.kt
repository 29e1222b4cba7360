/*
 * Checks AdController.canShowAd without saving to session and passes its untyped result to
 * callBack.
 */
package com.dortalor.sdk.ik_sdk.coroutines

import com.dortalor.sdk.ik_sdk.ad2.AdController

fun interface SuspendResultInvoker {

    suspend fun invoke() {
        val callback = AdController.instance.canShowAd(saveToSession = false)
        callBack(callback)
    }

    fun callBack(status: Any)

}
