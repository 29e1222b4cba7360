/*
 * Tries a backup ad after a first ad failed to show. It fetches another ad's config on the default
 * dispatcher, turns it into an ad unit, and picks a network controller from its network value. It
 * then starts a load whose outcome goes to a ReloadTask wrapping the caller's listener. Each
 * earlier check that fails reports the original error through onAdShowFail with "unknown" and
 * returns.
 */
package com.dortalor.sdk.ik_sdk.ad2

import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.loader.AdLoader2
import com.dortalor.sdk.ik_sdk.startup.AdConfigStore
import com.dortalor.sdk.ik_sdk.startup.NativeAdConfigFetcher
import kotlinx.coroutines.withContext

suspend fun backupAdShowCoroutine(
    callback: AdEventListener?,
    errorAdImpression: IKAdError,
    adUnitId: String,
    adFormat: String,
) {
    fun logShowFail() = "loadAndShowBackupAd_ onAdShowFail"
    fun logOtherAdInvalid() = "loadAndShowBackupAd_ onAdShowFail_ other ad invalid"
    fun logNetworkInvalid() = "loadAndShowBackupAd_ onAdShowFail_ network invalid"
    fun logLoadTimeout() = "loadAndShowBackupAd_ loadSingleAdTimeout"
    val configAdOtherReload = AdConfigStore.adapterConfig

    // The fetch runs off the caller's thread; a null result or a config with enable false ends the
    // attempt here.
    val otherAdInfo = withContext(Dispatchers.Default, NativeAdConfigFetcher(null))
    if (otherAdInfo == null || !otherAdInfo.enable) {
        AdLogger.log("IKNativeController_") { logOtherAdInvalid() }
        callback?.onAdShowFail(errorAdImpression, adUnitId, "unknown")
        return
    }
    val ikAdUnitDto = AdController.loadAdUnit(otherAdInfo)
    if (ikAdUnitDto == null) {
        callback?.onAdShowFail(errorAdImpression, adUnitId, "unknown")
        AdLogger.log("IKNativeController_") { logShowFail() }
        return
    }
    // Only AD_MAX and AD_PAG can serve the backup; any other value reaches run, whose return exits
    // the whole function.
    val network = when {
        otherAdInfo.adNetwork == AdNetwork.AD_MAX.value -> AdController.adMaxController
        otherAdInfo.adNetwork == AdNetwork.AD_PAG.value -> AdController.pagNetwork
        else -> null
    } ?: run {
        AdLogger.log("IKNativeController_") { logNetworkInvalid() }
        callback?.onAdShowFail(errorAdImpression, adUnitId, "unknown")
        return
    }

    AdLogger.log("IKNativeController_") { logLoadTimeout() }

    // The unit from the config goes in adUnitId, while the caller's id goes in adNetworkUnitId and
    // the ReloadTask.
    AdLoader2.load(
        network = network,
        consentContext = AdController.consentContext,
        adFormat = adFormat,
        adUnitId = ikAdUnitDto,
        adNetworkUnitId = adUnitId,
        isAwaitShowAd = false,
        callback = ReloadTask(
            callback = callback,
            adUnitId = adUnitId,
            networkAbs = network,
            adFormat = adFormat
        )
    )
}
