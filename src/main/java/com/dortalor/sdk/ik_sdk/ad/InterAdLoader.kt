/*
 * Drives a full-screen native ad inside IkmInterAdActivity or IKInterAdH5Activity. load reads the
 * close timeout, starts a coroutine and a CountDownTimer that each clear the activity's
 * backBlocked flag when it runs out, then inflates layout_native_full, binds its views into an
 * IkmWALF and asks the screen's IkmWidgetAdView to load it. closeClicked acts only after that flag
 * is cleared, and onCleared releases the ad held by the same view.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.translater.language.translator.voice.photo.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The custom interstitial of the SDK's interstitial activities (IkmInterAdActivity, and
 * IKInterAdH5Activity for [screenKey]'s H5 ad): a native ad over the whole screen with a close
 * countdown; back and close work once it ends.
 */
class InterAdLoader(
    private val timerText: TextView?,
    private val activity: Activity,
    private val screenKey: String?,
) {

    /** Close: while the countdown runs it does nothing; after it the activity tells its listener and finishes. */
    fun closeClicked() {
        // Any other Activity type is ignored, so close never finishes it.
        when (activity) {
            is IkmInterAdActivity -> if (!activity.backBlocked) {
                // adEventCallback belongs to the activity class, not this instance; it is nulled
                // right after onAdDismiss, so a second tap before finish takes effect reports
                // nothing again.
                IkmInterAdActivity.adEventCallback?.onAdDismiss()
                IkmInterAdActivity.adEventCallback = null
                activity.finish()
            }
            is IKInterAdH5Activity -> if (!activity.backBlocked) {
                IKInterAdH5Activity.adEventCallback?.onAdDismiss()
                IKInterAdH5Activity.adEventCallback = null
                activity.finish()
            }
        }
    }

    /**
     * coroutineScope returns only when load and the coroutine it launches finish, so this suspends
     * for at least the close timeout, 11 s by default; a non-null timeText wins over the
     * constructor's timerText.
     */
    suspend fun loadAdAllInter(
        timeText: TextView?,
        adContainer: ViewGroup?,
        screenKey: String? = this.screenKey,
        timeAdIcon: ImageView? = null,
    ) = coroutineScope { load(timeText ?: timerText, timeAdIcon) }

    /** Drops the native ad the activity showed. */
    fun onCleared() {
        activity.findViewById<IkmWidgetAdView?>(R.id.interAd_containerAds)?.destroyAd()
    }

    private fun unblockBack() = when (activity) {
        is IkmInterAdActivity -> activity.backBlocked = false
        is IKInterAdH5Activity -> activity.backBlocked = false
        else -> Unit
    }

    private suspend fun CoroutineScope.load(timerText: TextView?, timeAdIcon: ImageView?) {

        val timeoutRef = Ref.LongRef()
        val req = AdRepository.getCustomNclDetail("ik_native_ct_it")
        // No config or no value gives 11 000 ms; the next line also raises shorter values, so 5
        // 000 becomes 11 000 while 15 000 stays.
        timeoutRef.element = req?.timeOutClose ?: 11_000L
        if (timeoutRef.element < 11_000L) timeoutRef.element = 11_000L

        // Unblocks back independently of the CountDownTimer, using the same delay, so both paths
        // set " (X) " (the H5 activity swaps its number for the close image instead).
        launch {
            // The H5 activity gets DelayedSwapViews, which swaps the number for the close image
            // instead of writing text; returning its result ends this coroutine.
            if (activity is IKInterAdH5Activity) return@launch DelayedSwapViews(timeoutRef, activity, timerText, timeAdIcon).swap()
            // Runs alongside the CountDownTimer started below; whichever ends first clears
            // backBlocked, and both write the same end state, so their order doesn't matter.
            delay(timeoutRef.element)
            if (timerText != null) {
                timerText.text = " (X) "
            }

            unblockBack()
        }
        // Seeds the label with the value the first tick will show: 11 000 ms gives 11 - 1 = "10",
        // matching just under 11 000 ms truncated by the tick.
        timerText?.text = "${timeoutRef.element / 1000 - 1}"
        when (activity) {
            is IkmInterAdActivity -> {
                // The timer is stored on the activity; a plain Activity gets none, and then only
                // the launched coroutine ends the wait.
                activity.countDownTimer = CloseCountdown(timeoutRef, timerText, activity)
                activity.countDownTimer?.start()
            }
            is IKInterAdH5Activity -> {
                activity.countDownTimer = CloseCountdownH5(timeoutRef, timerText, activity, timeAdIcon)
                activity.countDownTimer?.start()
            }
        }
        val adView = activity.findViewById<IkmWidgetAdView>(R.id.interAd_containerAds)
        val adLayout = LayoutInflater.from(activity.applicationContext)
            .inflate(R.layout.layout_native_full, null, false)

        // If the root isn't an IkmWALF nothing is bound and, by the final check, no ad is
        // requested.
        val nativeAdView = if (adLayout is IkmWALF) adLayout else null
        nativeAdView?.run {
            // Each findViewById returns null for an id absent from the layout, so the normal, Por,
            // Por2 and Square sets can each be partial.
            titleView = findViewById(R.id.custom_headline)
            bodyView = findViewById(R.id.custom_body)
            callToActionView = findViewById(R.id.custom_call_to_action)
            iconView = findViewById(R.id.custom_app_icon)
            mediaView = findViewById(R.id.custom_media)
            storeView = findViewById(R.id.custom_store)
            starRatingView = findViewById(R.id.custom_rate)
            titleViewPor = findViewById(R.id.custom_headlinePor)
            bodyViewPor = findViewById(R.id.custom_bodyPor)
            callToActionViewPor = findViewById(R.id.custom_call_to_actionPor)
            iconViewPor = findViewById(R.id.custom_app_iconPor)
            mediaViewPor = findViewById(R.id.custom_mediaPor)
            titleViewPor2 = findViewById(R.id.custom_headlinePor2)
            bodyViewPor2 = findViewById(R.id.custom_bodyPor2)
            callToActionViewPor2 = findViewById(R.id.custom_call_to_actionPor2)
            iconViewPor2 = findViewById(R.id.custom_app_iconPor2)
            storeViewPor2 = findViewById(R.id.custom_storePor2)
            starRatingViewPor2 = findViewById(R.id.custom_ratePor2)
            titleViewSquare = findViewById(R.id.custom_headlineSquare)
            bodyViewSquare = findViewById(R.id.custom_bodySquare)
            callToActionViewSquare = findViewById(R.id.custom_call_to_actionSquare)
            iconViewSquare = findViewById(R.id.custom_app_iconSquare)
            mediaViewSquare = findViewById(R.id.custom_mediaSquare)
            storeViewSquare = findViewById(R.id.custom_storeSquare)
            starRatingViewSquare = findViewById(R.id.custom_rateSquare)
            containerNor = findViewById(R.id.custom_containerAds)
            containerPor = findViewById(R.id.custom_containerAdsPor)
            containerSquare = findViewById(R.id.custom_containerAdsSquare)
            customAnimateView = findViewById(R.id.custom_actionContainerPor)
            customAnimateView2 = findViewById(R.id.custom_actionContainerPor2)
            setMute(false)
            mediaView?.mediaAdjustViewBounds = true

            IkmWidgetAdLayout.setupLayout(this)

            roundIconValue = activity.resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round) ?: 0
        }


        adView?.enableShimmer = false

        val loadingView = activity.findViewById<View>(R.id.interAd_loadingAds)
        // Shown before the request; nothing in this method hides it again, even when loadAd is
        // skipped.
        loadingView?.visibility = View.VISIBLE
        // This is the layout's own interAd_timeAdText, passed to the listener even when a
        // different timerText drives the countdown.
        val timeText = activity.findViewById<TextView>(R.id.interAd_timeAdText)
        // The native ad fills the screen; its listener hides the loading view once it shows.
        val listener = when (activity) {
            is IkmInterAdActivity -> IkmInterAdTextListener(activity, timeText)
            is IKInterAdH5Activity -> IKInterAdH5Listener(activity, timeText, timeAdIcon)
            else -> null
        }
        // Both the bound layout and the screen's IkmWidgetAdView must exist; otherwise only the
        // timers run.
        if (nativeAdView != null && adView != null) {
            adView.loadAd(nativeAdView, "ik_native_ct_it", listener)
        }
    }
}
