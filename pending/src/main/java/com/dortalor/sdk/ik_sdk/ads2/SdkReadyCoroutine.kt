/*
 * Suspend wrapper that returns DisplayUtils.isSdkReady() and adds no logic of its own.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils

class SdkReadyCoroutine {

    suspend fun run(): Boolean = DisplayUtils.isSdkReady()
}
