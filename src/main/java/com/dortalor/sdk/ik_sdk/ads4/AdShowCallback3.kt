/*
 * Adapts AdShowListener events to a FullScreenAdCallback and keeps AdLoader2's showing flag in
 * step with them. Dismissal and load waiting are ignored here.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AdShowCallback3(
    private val listener: FullScreenAdCallback?,
    private val adHolder: AdSessionManager,
) : AdShowListener {
    override suspend fun awaitAdLoad(adState: Int) {
    }

    /**
     * Any state change, whatever its value, counts as the ad having been shown.
     */
    override fun onAdStateChanged(adState: Int) {
        listener?.onAdsShowed()
        AdLoader2.setShowingAd(true)
    }

    override fun onAdDismiss() {
    }

    override fun onAdShowFail(error: IKAdError) {
        AdLoader2.setShowingAd(false)
        // The flag is cleared at once, but the listener only hears of the failure, on the main
        // dispatcher, if the holder has a scope. With a null scope the listener gets nothing and
        // h5View is left unchanged.
        adHolder.job?.let { scope ->
            scope.launch(Dispatchers.Main) {
                listener?.onAdsShowFail(error)
                adHolder.h5View = null
            }
        }
    }
}
