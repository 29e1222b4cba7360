/*
 * Tries a backup banner ad after the primary banner has failed with the stored error. The backup
 * adapter comes from AdRepository.instance, then its ad unit is looked up, and then its network
 * string picks the MAX or PAG adapter service. AdLoader2 then loads that unit, and a
 * BannerBackupLoadListener reports the outcome to the same listener. If any step finds nothing, it
 * reports the stored error to the listener with "unknown" and returns without loading.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.callback.AdEventListener
import com.dortalor.sdk.ik_sdk.loader.AdLoader2

internal class BackupBannerLoader(
    private val listener: AdEventListener,
    private val error: IKAdError,
    private val placement: String,
    private val adUnitId: String,
) {

    companion object {
        fun logOnAdShowFail() =
            "loadAndShowBackupAd_ onAdShowFail"

        fun logNetworkInvalid() =
            "loadAndShowBackupAd_ onAdShowFail_ network invalid"

        fun logLoadTimeout() =
            "loadAndShowBackupAd_ loadSingleAdTimeout"
    }

    suspend fun loadAndShowBackupAd() {
        val repo = AdRepository.instance
        val backupAdapter = repo.getBackupAdapter()
        // A null adapter fails this check, and so does an adapter whose enable is null or false.
        if (backupAdapter?.enable != true) {
            AdLogger.b("BannerController") { logOnAdShowFail() }
            listener.notifyError(error, placement, "unknown")
            return
        }
        // Unlike the other early exits, this one logs nothing before it reports the error.
        val backupAdUnit = repo.findAdUnit(backupAdapter)
        if (backupAdUnit == null) {
            listener.notifyError(error, placement, "unknown")
            return
        }
        val network = backupAdapter.adNetwork
        // Only the MAX and PAG network values map to a service. Any other string, or null, gives a
        // null service, which the check below rejects.
        val service = when {
            network == AdNetwork.AD_MAX.value -> AdRepository.maxAdapter.value
            network == AdNetwork.AD_PAG.value -> AdRepository.pagAdapter.value
            else -> null
        }
        if (service == null) {
            AdLogger.b("BannerController") { logNetworkInvalid() }
            listener.notifyError(error, placement, "unknown")
            return
        }
        AdLogger.b("BannerController") { logLoadTimeout() }
        val consentContext = repo.consentContext
        AdLoader2.loadAd(
            adService = service,
            consentContext = consentContext,
            adUnitId = adUnitId,
            adUnitDto = backupAdUnit,
            placement = placement,
            isNativeAdFullScreen = false,
            adListener = BannerBackupLoadListener(
                listener = listener,
                placement = placement,
                service = service,
                adUnitId = adUnitId,
            )
        )
        return
    }
}
