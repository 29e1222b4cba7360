/*
 * Handles the outcome of a backup ad request by forwarding success or failure to the listener held
 * in listenerRef and clearing the loader's loading flag. On success, it also stores the ad in a
 * coroutine launched on scope.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadListener
import com.dortalor.sdk.ik_sdk.coroutine.LaunchBlockWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback cho request backup ad.
 */
class BackupAdListener(
    private val loader: AdLoader,
    private val listenerRef: Ref.ObjectRef<AdLoadListener?>,
    private val scope: CoroutineScope,
) : AdLoadCallback {
    override fun onLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd?) {
        loader.log("loadBackupAd onAdLoaded")
        listenerRef.element?.onAdLoaded()
        // The ad, which may be null, is stored asynchronously, so the listener's onAdLoaded runs
        // before storeAd does.
        scope.launch(
            com.dortalor.android.datasourceadapter.o00.z.d(),
            block = LaunchBlockWrapper(StoreAdLambda(loader, ad), null)
        )
        loader.setLoading(false)
        // Clearing the shared reference means any later callback through this listenerRef reaches
        // no listener.
        listenerRef.element = null
    }

    override fun onFailed(adNetwork: String, error: IKAdError) {
        loader.logError(
            "loadBackupAd onAdFailedToLoad $error"
        )
        listenerRef.element?.onAdLoadFail(error)
        loader.setLoading(false)
        listenerRef.element = null
    }
}
