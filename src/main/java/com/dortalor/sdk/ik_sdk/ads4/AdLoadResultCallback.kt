package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Ends one adapter's load of [AdLoadTask]: a loaded ad adds one to [counter]; either way the
 * waiting task resumes, once.
 */
internal class AdLoadResultCallback(
    private val counter: AtomicInteger,
    private val continuation: CancellableContinuation<Unit>,
    private val screenId: String,
    private val adapterDto: IKAdapterDto,
) : AdLoadListener {
    override fun onAdLoaded() {
        counter.incrementAndGet()
        AdLoader2.logLoad("loadAdLabel") { "$screenId, ${adapterDto.adNetwork} loaded" }
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onAdLoadFail(error: IKAdError) {
        AdLoader2.logLoad("loadAdLabel") { "$screenId, ${adapterDto.adNetwork} load fail $error" }
        if (continuation.isActive) continuation.resume(Unit)
    }
}
