/*
 * Registers an AdLoadResultListener around a fresh pending object under AdsManager.listenerKey
 * before calling that object's r(), whose value it returns.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.datasourceadapter.o00.z

class StartWaitCoroutine(
) {
    suspend fun run(): Any? {
        val pendingResult = z.a()
        AdsManager.registerListener(AdsManager.listenerKey, AdLoadResultListener(pendingResult))
        return pendingResult.r()
    }
}
