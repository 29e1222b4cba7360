/*
 * Preloads one adapter while holding a mutex shared with other callers, and sets loadedFlag when
 * the preload returns true.
 */
package com.dortalor.sdk.ik_sdk.loader

import kotlinx.coroutines.CoroutineScope as y
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PreloadLambda(
    private val mutex: Mutex,
    private val adapterDto: IKAdapterDto,
    private val manager: AdManager,
    private val scope: y,
    private val loadedFlag: AtomicBoolean,
    private val doneLatch: CountDownLatch,
) {
    suspend operator fun invoke() {
        mutex.withLock {
            if (adapterDto.enablePreload == true) {
                val loaded = manager.preload(scope, adapterDto)
                if (loaded) loadedFlag.set(true)
            }
            // Counted down even when enablePreload is false or null, so a waiter on doneLatch is
            // not blocked by this adapter.
            doneLatch.countDown()
        }
    }
}
