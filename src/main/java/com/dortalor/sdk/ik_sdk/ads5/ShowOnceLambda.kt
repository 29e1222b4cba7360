/*
 * Logs the finish, then shows the ad only on the first call. compareAndSet flips the shared flag
 * atomically, so repeated or concurrent calls that share the flag skip the show.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean

class ShowOnceLambda(
    private val shown: AtomicBoolean,
    private val placementId: String,
    private val activity: Activity,
    private val source: String,
    private val callback: AdCallback,
) : suspend () -> Unit {
    override suspend fun invoke() {
        AdsManager.log("showSplashScreenAd") { "onFinish" }
        if (shown.compareAndSet(false, true)) {
            AdsManager.showAd(placementId, activity, source, callback)
        }
    }
}
