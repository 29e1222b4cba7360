/*
 * Wraps an AnalyticsAdListener for an interstitial shown behind a loading dialog. Each callback
 * first launches a helper coroutine for adRequest on InterstitialAdManager.scope, then forwards
 * the event. The shared callbackRef holds the dialog's pending callback: a state change may
 * schedule DelayedCallbackCoroutine to run it later, while dismiss and failure set it to null.
 * Failures skip delegate and go straight to outer.
 */
package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import com.dortalor.android.datasourceadapter.callback.BaseAction
import kotlinx.coroutines.SupervisorJob
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Show listener used while the loading dialog is visible.
 *
 * - Clears the dialog callback on dismiss or failure.
 */
class LoadingAdListener(
    private val delegate: AnalyticsAdListener,
    private val adRequest: BaseAction,
    private val callbackRef: Ref.ObjectRef<(() -> Unit)?>,
    private val outer: AdShowListener,
    private val screen: String,
) : AdShowListener {

    override suspend fun awaitAdLoad(i: Int) {
        val scopeAd = InterstitialAdManager.scope
        // Passing a new SupervisorJob makes it the parent, so this task is not tied to the scope's
        // own job.
        scopeAd.launch(SupervisorJob()) {
            ClearAdCoroutine(this@LoadingAdListener.adRequest).invoke()
        }
        InterstitialAdManager.log("showInterstitialAd") { "showLoading loading show" }
        // The caller stays suspended for one second, while the launched clear task runs on its
        // own.
        delay(1000L)
    }

    override fun onAdStateChanged(i: Int) {
        val scopeAd = InterstitialAdManager.scope
        scopeAd.launch(SupervisorJob()) {
            LoadAdCoroutine(this@LoadingAdListener.adRequest).invoke()
        }
        this.delegate.onAdStateChanged(i)
        // Only when showEnabled is set is the pending dialog callback scheduled to run after a
        // timeout.
        if (AdTimingConfig.showEnabled) {
            val scopeAd2 = InterstitialAdManager.scope
            scopeAd2.launch(SupervisorJob()) {
                DelayedCallbackCoroutine(this@LoadingAdListener.callbackRef).invoke()
            }
        }
    }

    override fun onAdDismiss() {
        val scopeAd = InterstitialAdManager.scope
        scopeAd.launch(SupervisorJob()) {
            CallbackCoroutine2(this@LoadingAdListener.adRequest).invoke()
        }
        // Cleared before forwarding, so a DelayedCallbackCoroutine that is still waiting finds
        // null and calls nothing.
        this.callbackRef.element = null
        this.delegate.onAdDismiss()
        // runCatching swallows any exception from this assignment; lastShowTime gets the dismiss
        // time in epoch milliseconds.
        runCatching {
            InterstitialAdManager.lastShowTime = System.currentTimeMillis()
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        val scopeAd = InterstitialAdManager.scope
        scopeAd.launch(SupervisorJob()) {
            ShowAdFailCoroutine(this@LoadingAdListener.adRequest).invoke()
        }
        this.callbackRef.element = null
        this.outer.onAdShowFail(error)
        InterstitialAdManager.log("showInterstitialAd") { "screen=${this.screen} onAdsShowFail $error" }
    }
}
