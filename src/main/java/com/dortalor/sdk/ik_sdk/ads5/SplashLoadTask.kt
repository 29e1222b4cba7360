package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Loads the splash's first ad of [adsFormat], waiting up to [waitLoading] ms. A loaded ad is shown
 * at once unless another path has shown one ([shown]); a failed load reports its error once. When
 * the wait runs out, the ad is left to the runner's timeout task.
 */
class SplashLoadTask(
    private val callbackRef: Ref.ObjectRef<((IKAdError?) -> Unit)?>,
    private val resultRef: Ref.ObjectRef<Job?>,
    private val loaded: Ref.BooleanRef,
    private val adsFormat: String,
    private val failed: Ref.BooleanRef,
    private val enableBid: Boolean,
    private val placement: String,
    private val shown: AtomicBoolean,
    private val activity: Activity,
    private val callbacks: AdCallback,
    private val waitLoading: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdsManager.log("showSplashScreenAd") { "load $adsFormat bid=$enableBid" }
        val result = withTimeoutOrNull(waitLoading) { AdsManager.loadFirstAd(adsFormat, placement) } ?: return
        val error = result.exceptionOrNull()
        if (error == null) {
            loaded.element = true
            if (shown.compareAndSet(false, true)) {
                AdsManager.showAd(adsFormat, activity, placement, callbacks)
            }
        } else {
            failed.element = true
            if (shown.compareAndSet(false, true)) {
                callbackRef.element?.invoke((error as? AdsManager.AdLoadException)?.error)
                callbackRef.element = null
            }
        }
    }
}
