/*
 * Polls backup.flag every 200 ms for at most three seconds, then calls AdController.loadAdDirectly
 * with the given arguments once, whether the flag turned true or time ran out; a flag already set
 * loads with no delay.
 */
package com.dortalor.sdk.ik_sdk.adloader

import kotlinx.coroutines.CoroutineScope as ConsentContext
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import kotlinx.coroutines.delay

suspend fun loadTimeoutWaiter(
    adapter: AdController,
    scope: ConsentContext,
    dto: IKAdapterDto,
    listener: AdLoadListener,
) {
    val totalWaitTime = 3000L
    val interval = 200L
    var waited = 0L

    while (waited < totalWaitTime) {
        if (backup.flag) {
            AdController.loadAdDirectly(adapter, scope, dto, listener)
            return
        }
        delay(interval)
        waited += interval
    }
    AdController.loadAdDirectly(adapter, scope, dto, listener)
}
