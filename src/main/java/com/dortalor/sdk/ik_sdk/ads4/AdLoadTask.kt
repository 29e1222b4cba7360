/*
 * Loads one ad for a screen from the network named in the adapter DTO and suspends until a result
 * arrives. It logs the step and then builds an AdLoadResultCallback that holds the shared counter,
 * the continuation and the request data. It passes that callback to the matching loader in
 * AdLoader2. An unknown network, or an optional loader that is absent, fails the callback right
 * away with AD_NETWORK_NULL and starts no load.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AdLoadTask(
    private val screenId: String,
    private val adapterDto: IKAdapterDto,
    private val scope: CoroutineScope,
    private val counter: AtomicInteger
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        AdLoader2.logLoad("loadAdLabel") { logProcess(screenId, adapterDto) }
        // Each loader receives the constructor's scope through this.scope, because the lambda has
        // no receiver of its own.
        suspendCancellableCoroutine<Unit> { continuation ->

            val callback = AdLoadResultCallback(
                counter, continuation, screenId, adapterDto
            )
            when (adapterDto.adNetwork) {
                AdNetwork.AD_MOB.value -> AdLoader2.admobLoader.value.load(this.scope, adapterDto, callback)
                AdNetwork.AD_MANAGER.value -> AdLoader2.adManagerLoader.value.load(this.scope, adapterDto, callback)
                // Only the MAX and Pangle loaders are nullable. When one is null, the elvis branch
                // fails the callback instead of loading.
                AdNetwork.AD_MAX.value -> AdLoader2.maxLoader.value?.load(this.scope, adapterDto, callback) ?: callback.onAdLoadFail(
                    IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                AdNetwork.AD_PAG.value -> AdLoader2.pangleLoader.value?.load(this.scope, adapterDto, callback) ?: callback.onAdLoadFail(
                    IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
                else -> callback.onAdLoadFail(IKAdError(IKSdkErrorCode.AD_NETWORK_NULL))
            }
        }
    }

    companion object {
        /**
         * Exposes logProcess to Java as a static method. For screen home it produces "home,
         * process " followed by the network value.
         */
        @JvmStatic
        fun logProcess(screenId: String, adapterDto: IKAdapterDto) =
            "$screenId, process ${adapterDto.adNetwork}"
    }
}
