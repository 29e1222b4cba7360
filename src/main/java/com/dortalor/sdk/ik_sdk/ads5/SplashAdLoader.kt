/*
 * Starts loading the splash first ad, returning early through the callback when ads are disabled
 * or the premium check fails. Otherwise it derives the load and wait timeouts from the first-ad
 * config and SDK defaults. It then launches a TimeoutRunner on a new main-thread scope. The
 * AtomicBoolean shown is passed to the load task and the timeout task and is also checked by the
 * job's completion handler, which calls AdsManager.showAd only if it flips the flag itself. The
 * launched job is stored in resultRef so the on-showed callback can cancel it.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.datasourceadapter.consentform.AdTimingConfig
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ad_load.AdState
import com.dortalor.sdk.ik_sdk.ad_load.PremiumChecker
import com.dortalor.sdk.ik_sdk.ad_load.SdkState
import com.dortalor.sdk.ik_sdk.ad_load.SplashStartTask
import com.dortalor.sdk.ik_sdk.ad_load.SupervisedDispatchBlock
import com.dortalor.sdk.ik_sdk.ad_load.SupervisedLaunchBlock
import com.dortalor.sdk.ik_sdk.ad_load.TimeoutRunner
import com.dortalor.sdk.ik_sdk.defaults.SdkDefaults
import com.dortalor.sdk.ik_sdk.prefs.ReadBooleanPref
import com.dortalor.sdk.ik_sdk.prefs.WriteBooleanPref
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * callbackRef and resultRef are mutable holders shared with the callbacks and tasks built in load;
 * callbackRef is set to null after an early error so that error is reported once.
 */
class SplashAdLoader(
    private val callbackRef: Ref.ObjectRef<((IKAdError?) -> Unit)?>,
    private val activity: Activity,
    private val timeOut: Long,
    private val resultRef: Ref.ObjectRef<Job?>,
    private val splashListener: FullScreenAdCallback?,
    private val startTime: Long,
    private val placement: String
) {
    suspend fun load(): Job? {
        // disableAd is nullable, so only an explicit true takes this exit.
        if (AdsManager.firstAdConfig.disableAd == true) {
            callbackRef.element?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            callbackRef.element = null
            return null
        }

        // The network type is cached in AdState, and connected is true for every type except
        // NotConnect.
        val type = PremiumChecker.networkType(activity)
        AdState.networkType = type
        AdState.connected = type != SDKNetworkType.NotConnect

        if (!PremiumChecker.checkPremium()) {
            callbackRef.element?.invoke(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            callbackRef.element = null
            return null
        }

        // Launched without waiting, so load carries on before the start task finishes.
        SdkState.scope.launch(SupervisorJob(), block = SupervisedLaunchBlock(SplashStartTask()))
        SdkState.ready = true
        AdsManager.log("showSplashScreenAd") { "FirstOpenApp time First Ads startTime" }

        // Once the first ad is shown, stop the pending load and report it.
        val onShowedRef = Ref.ObjectRef<((Int, String) -> Unit)?>()
        // Cancels the job held in resultRef, then notifies the splash listener on Main and runs
        // FirstAdShownTracker on IO, each in its own supervised launch.
        onShowedRef.element = { adType, showedPlacement ->
            resultRef.element?.cancel(null)
            AdsManager.scope.launch(
                SupervisorJob() + Dispatchers.Main,
                block = SupervisedDispatchBlock(ShowedLambda(splashListener))
            )
            AdsManager.scope.launch(
                SupervisorJob() + Dispatchers.IO,
                block = SupervisedDispatchBlock {
                    FirstAdShownTracker(startTime, adType, showedPlacement).run()
                }
            )
        }

        val onOtherRef = Ref.ObjectRef<(() -> Unit)?>()
        // When retry is disabled, onOtherRef stays null, and AdCallback receives an empty ref.
        if (AdTimingConfig.retryEnabled) {
            onOtherRef.element = {
                AdsManager.scope.launch(
                    SupervisorJob() + Dispatchers.Main,
                    block = SupervisedDispatchBlock(DismissLambda(splashListener))
                )
                AdsManager.log("showSplashScreenAd") { "on other" }
            }
        }

        val callbacks = AdCallback(callbackRef, onShowedRef, onOtherRef, resultRef, splashListener)

        // An unset config timeout is passed as 0 together with the SDK default.
        var firstAd = withContext(
            Dispatchers.Default,
            ResolveTimeLambda(AdsManager.firstAdConfig.timeOut ?: 0L, SdkDefaults.splashTimeOut)
        )

        val extendTime = withContext(
            Dispatchers.Default,
            ResolveTimeLambda(AdsManager.firstAdConfig.timeExtend ?: 0L, SdkDefaults.splashTimeExtend)
        )

        // On the very first SDK start the longer of both timeouts is used.
        val first = withContext(Dispatchers.IO, ReadBooleanPref("first_init_ads_sdk", true))
        // On the first start, a firstAd of 5000 and an extendTime of 8000 give 8000. The flag is
        // then written false, so later starts keep the unextended value.
        if (first) {
            firstAd = maxOf(firstAd, extendTime)
            withContext(Dispatchers.IO, WriteBooleanPref("first_init_ads_sdk", false))
        }

        val adsFormat = AdsManager.firstAdConfig.adFormat ?: "open"

        // If the format passes canShow with the second flag false but fails with it true, the
        // timeout is resolved again against timeReload, defaulting to 70% of the current value
        // (8000 becomes 5600).
        if (AdsManager.canShow(adsFormat, false, false)) {
            if (!AdsManager.canShow(adsFormat, true, false)) {
                firstAd = withContext(Dispatchers.Default) {
                    ResolveTimeLambda(
                        AdsManager.firstAdConfig.timeReload ?: 0L,
                        (firstAd * 0.7).toLong()
                    ).invoke(this)
                }
            }
        }

        // A nonzero timeOut from the caller overrides the value derived from the config.
        val waitLoad = if (timeOut != 0L) timeOut else firstAd
        // This scope has its own SupervisorJob, separate from AdsManager.scope; its job is the one
        // the on-showed callback cancels.
        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        val enableBid = AdsManager.firstAdConfig.enableBid == true
        val firstAdWait = 400L
        // The default loading wait is 70% of waitLoad, so 10000 gives 7000.
        val waitLoading = withContext(
            Dispatchers.Default,
            ResolveTimeLambda(AdsManager.firstAdConfig.timeOutWaitLoading ?: 0L, (waitLoad * 0.7).toLong())
        )

        val shown = AtomicBoolean(false)
        val loadTask = SplashLoadTask(
            callbackRef,
            resultRef,
            Ref.BooleanRef(),
            adsFormat,
            Ref.BooleanRef(),
            enableBid,
            placement,
            shown,
            activity,
            callbacks,
            waitLoading
        )
        val timeoutTask = ShowOnceLambda(shown, adsFormat, activity, placement, callbacks)

        // TimeoutRunner receives waitLoad, a fixed 400 ms wait, a flow that starts as true, the
        // load task and the timeout task.
        val job = scope.launch(
            SupervisorJob(),
            block = SupervisedLaunchBlock(
                TimeoutRunner(
                    waitLoad,
                    firstAdWait,
                    MutableStateFlow(true),
                    loadTask,
                    Ref.BooleanRef(),
                    timeoutTask
                )
            )
        )
        // This handler runs on every completion, including cancellation from the on-showed
        // callback. compareAndSet lets it show the ad only when no one has claimed shown yet.
        job.invokeOnCompletion {
            AdsManager.log("showSplashScreenAd") { "FirstOpenApp time out" }
            if (shown.compareAndSet(false, true)) {
                AdsManager.showAd(adsFormat, activity, placement, callbacks)
            }
        }
        // The job is kept in resultRef so the on-showed callback can cancel it, and the same job
        // is returned to the caller.
        resultRef.element = job
        return resultRef.element
    }
}
