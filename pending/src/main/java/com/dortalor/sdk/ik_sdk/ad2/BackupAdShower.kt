/*
 * Loads and shows a fallback native full-screen ad. run() reads the adapter config from
 * NativeFullScreenController and takes an ad unit from it. It then maps the adapter's network to
 * the AdMax or PAG source and gives that source the load along with a BackupAdShowListener. Each
 * early exit first logs a reason, then reports the stored error to the callback, if one was given,
 * with the slot "unknown".
 */
package com.dortalor.sdk.ik_sdk.ad2

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.datasourceadapter.callback.AdShowCallback
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger

internal class BackupAdShower(
    private val callback: AdShowCallback?,
    private val error: IKAdError,
    private val placement: String,
    private val format: String
) {
    private val label = "IKNativeFullScreenController_"

    suspend fun run() {
        val adapterObj = NativeFullScreenController.fetchAdapters()

        // enable is nullable, so a missing flag counts as disabled, the same as false.
        if (adapterObj == null || adapterObj.enable != true) {
            AdLogger.logDebug(label) { onAdShowFail() }
            callback?.onAdShowFailed(error, placement, "unknown")
            return
        }

        val adUnit = NativeFullScreenController.getAdUnit(adapterObj)

        // no ad unit available, notify event
        if (adUnit == null) {
            callback?.onAdShowFailed(error, placement, "unknown")
            AdLogger.logDebug(label) { onOtherAdInvalid() }
            return
        }

        // Only AD_MAX and AD_PAG can serve a backup here. Any other value, including null, yields
        // a null source and takes the failure path below.
        val adNetwork = adapterObj.adNetwork

        // find source with network
        val source = if (adNetwork == AdNetwork.AD_MAX.value) {
            NativeFullScreenController.adMaxSource
        } else if (adNetwork == AdNetwork.AD_PAG.value) {
            NativeFullScreenController.pagSource
        } else null

        // network is not valid, notify event
        if (source == null) {
            AdLogger.logDebug(label) { onNetworkInvalid() }
            callback?.onAdShowFailed(error, placement, "unknown")
            return
        }

        AdLogger.logDebug(label) { loadAdapter() }

        // load and show backup ad
        val scope = NativeFullScreenController.scope
        val listener = BackupAdShowListener(callback, placement, source, format)

        // The outcome of the backup load reaches the caller through the listener, not through run
        // itself.
        source.loadBackupAd(
            scope,
            format,
            adUnit,
            placement,
            false,
            listener
        )
    }

    private fun onAdShowFail(): String {
        return "loadAndShowBackupAd_ onAdShowFail"
    }

    private fun onOtherAdInvalid(): String {
        return "loadAndShowBackupAd_ onAdShowFail_ other ad invalid"
    }

    private fun onNetworkInvalid(): String {
        return "loadAndShowBackupAd_ onAdShowFail_ network invalid"
    }

    private fun loadAdapter(): String {
        return "loadAndShowBackupAd_ loadSingleAdTimeout"
    }
}
