/*
 * Starts the ad countdown. It reports state 0 to the listener and starts an AdCountdownTimer kept
 * on the dialog. It then suspends until the label-to-image swap, launched in the given scope,
 * finishes.
 */
package com.dortalor.sdk.ik_sdk.interstitial

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CountdownStarter(
    private val dialog: InterstitialAdDialog,
    private val root: View?,
) {
    suspend fun execute(scope: CoroutineScope) {
        dialog.listener?.onAdStateChanged(0)
        val timeText = root?.findViewById<TextView>(R.id.interAd_timeAdText)
        val timeImage = root?.findViewById<ImageView>(R.id.interAd_timeAdImage)
        val job = scope.launch {
            CountdownViewSwitcher(dialog, timeText, timeImage).execute()
        }
        // 3000 / 1000 - 1 evaluates to 2, which becomes the label's text before the timer starts.
        timeText?.text = (3000 / 1000 - 1).toString()
        dialog.timer = AdCountdownTimer(timeText, dialog, timeImage)
        dialog.timer?.start()
        job.join()
    }
}
