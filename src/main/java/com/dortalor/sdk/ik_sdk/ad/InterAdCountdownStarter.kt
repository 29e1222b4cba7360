/*
 * Starts the H5 inter ad countdown. It reports state 0 to the view's event callback and launches a
 * TimeAdImageSwitcher that swaps the time text for the image after 3 seconds. It then starts an
 * AdCountdownTimer stored in h5AdConfig and suspends until the swap finishes.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdH5View
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class InterAdCountdownStarter(private val adView: IkmInterAdH5View) {

    suspend fun start(scope: CoroutineScope) {
        adView.adEventCallback?.onAdStateChanged(0)
        val timeText = adView.findViewById<TextView?>(R.id.interAd_timeAdText)
        val timeImage = adView.findViewById<ImageView?>(R.id.interAd_timeAdImage)
        val switcher = TimeAdImageSwitcher(adView, timeText, timeImage)
        val imageTask = scope.launch {
            switcher.run()
        }
        // Shows "2", which is the 3000 ms window in whole seconds minus one.
        timeText?.text = "${3000L / 1000 - 1}"
        adView.h5AdConfig = AdCountdownTimer(timeText, adView, timeImage)
        adView.h5AdConfig?.start()
        imageTask.join()
    }
}
