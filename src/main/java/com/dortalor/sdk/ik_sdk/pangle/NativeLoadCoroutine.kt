package com.dortalor.sdk.ik_sdk.pangle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback
import com.dortalor.sdk.ik_sdk.callback.AdLoadCallback2
import com.dortalor.sdk.ik_sdk.loader.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Native load steps in order. A blank id fails with NO_DATA_TO_LOAD_AD. The cache check follows
 * unless the load is forced. Then the listener is set up, the load is logged and asked of Pangle,
 * and the result is awaited.
 */
class NativeLoadCoroutine(
  val adUnitId: String,
  val listener: AdLoadCallback,
  val loader: PagAdNetwork,
  val forceLoad: Boolean,
  val adUnit: IKAdUnitDto,
  val startTime: Long,
  val priority: Int,
  val tag: String,
  val showPriority: Int,
  val adSource: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    if (adUnitId.isBlank()) {
      listener.onFailed(loader.adNetworkName, IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
      loader.log("loadCoreAd unit empty")
      return
    }
    // The ready-ad check is skipped when a load is forced.
    if (!forceLoad) {
      val adPriority = adUnit.adPriority ?: 0
      val unitCacheSize = adUnit.cacheSize ?: 0
      if (loader.isAdReady(adPriority, unitCacheSize, 8)) {
        // Logs the cached ad count at the point a ready ad blocks this load.
        AdLogger.log("cnnnnad_show") { "size=" + loader.getLoadedAds(8).size }
        listener.onFailed(loader.adNetworkName, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
        loader.log("loadCoreAd an ad ready")
        return
      }
    }
    loader.log("loadCoreAd start")
    // listenerRef holds the AdLoadListener, and loadedAdRef later receives the created ad record.
    val listenerRef = Ref.ObjectRef<AdLoadListener?>()
    listenerRef.element = AdLoadListener(loader.adNetworkName, adUnit, listener)
    val loadedAdRef = Ref.ObjectRef<Any?>()
    val resultListener = Ref.ObjectRef<AdLoadCallback2<PAGNativeAd>?>()
    // The result listener shares listenerRef with this function, so whichever side reports first
    // clears it for the other.
    resultListener.element = NativeLoadResultListener(loadedAdRef, loader, showPriority, adUnit, listenerRef, adSource, tag)
    AdLoader2.trackStartLoad(loader, startTime, priority, adUnitId, tag)
    withContext(Dispatchers.Main) {
      PAGNativeAd.loadAd(adUnitId, PAGNativeRequest(), NativeAdLoadCallback(loader, resultListener))
    }
    // Waits for the result only if no result callback has cleared the Ref yet.
    listenerRef.element?.dispatchResult(loader, tag)
  }
}
