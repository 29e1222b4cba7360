/*
 * Hosts a banner ad in a FrameLayout, loads it through a shared BannerAdImpl and refreshes it on a
 * countdown timer. loadAd clears the loaded flag and the last error. It then either reports
 * AD_UNIT_INVALID through currentAdListener or launches impl.loadAd on the main dispatcher.
 * initRefresh starts a new BannerRefreshTimer only when the view is loaded, visible and attached
 * and no timer is running. Window focus pauses and resumes that timer, and detaching cancels it.
 * Measured height is capped, and an orientation change removes all child views.
 */
package com.dortalor.android.sdk.ads.model.banner

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.sdk.ads.AdCountDownTimer
import com.dortalor.sdk.ads.AdLogger
import com.dortalor.sdk.ads.BannerAdImpl
import com.dortalor.sdk.ads.BannerAdImplProvider
import com.dortalor.sdk.ads.BannerAdViewListener
import com.dortalor.sdk.ads.BannerLayoutUtils
import com.dortalor.sdk.ads.BannerRefreshTimer
import com.dortalor.sdk.ads.ScreenUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class DortaLorAdView(context: Context) : FrameLayout(context) {
    private var impl: BannerAdImpl = BannerAdImplProvider.getInstance()
    private var countDownTimer: AdCountDownTimer? = null
    private val currentOrientation: Int
    val currentAdListener: DortaLorAdListener

    @JvmField
    var isLoaded = false
    var adUnitId = ""
    var adListener: DortaLorAdListener? = null
    @JvmField
    var isRecall = false

    var networkName = ""
    var revenue: Double = 0.0
    var adId = ""

    init {
        // Any failure while building layout params is swallowed, and the view keeps whatever
        // params it already had.
        runCatching {
            this.layoutParams = BannerLayoutUtils.createLayoutParams(context)
        }
        // Read only once, at construction, so onConfigurationChanged compares each new orientation
        // against this value rather than the last one seen.
        currentOrientation = context.resources.configuration.orientation
        currentAdListener = BannerAdViewListener(this)
    }

    /**
     * Clears isRunning and drops any queued message 1 from the timer's handler, then forgets the
     * timer so the next initRefresh builds a new one.
     */
    private fun cancelCountDownTimer() {
        countDownTimer?.let {
            it.isRunning = false
            it.handler!!.removeMessages(1)
        }
        countDownTimer = null
    }

    /**
     * On focus gain a timer is resumed only if its paused flag, read under the timer's lock, is
     * set. On focus loss it is paused unless it already is. With no timer, neither branch does
     * anything.
     */
    private fun handleReload(focused: Boolean) {
        if (focused) {
            countDownTimer?.let {
                var shouldReload = false
                synchronized(it) {
                    shouldReload = it.paused
                }

                if (shouldReload) {
                    countDownTimer?.resume()
                }
            }
        } else {
            countDownTimer?.let {
                if (!it.isPaused()) {
                    countDownTimer?.pause()
                }
            }
        }
    }

    fun initRefresh() {
        // If isLoaded is still false when the view is attached, that attach starts no timer.
        if (!isLoaded) return
        if (visibility != View.VISIBLE) return
        if (!isAttachedToWindow) return

        AdLogger.log("initRefresh start")
        val timer = countDownTimer

        // A timer that is already running is left as it is, so repeated calls never stack timers.
        if (timer != null && timer.isRunning) {
            return
        }

        // A stopped timer still has its pending message removed before it is replaced.
        timer?.let {
            it.isRunning = false
            it.handler!!.removeMessages(1)
        }

        val newTimer: AdCountDownTimer = BannerRefreshTimer(this@DortaLorAdView)
        countDownTimer = newTimer

        // Start the refresh countdown from zero
        if (!newTimer.isRunning) {
            newTimer.isRunning = true
            newTimer.paused = false
            newTimer.elapsedTime = 0L
            newTimer.handler!!.sendMessage(newTimer.handler!!.obtainMessage(1))
        }
    }


    fun loadAd() {
        isLoaded = false
        impl.lastError = DortaLorAdError.UNKNOWN

        // Blank covers both empty and whitespace-only ids; this failure is reported synchronously.
        if (adUnitId.isBlank()) {
            currentAdListener.onAdFailedToLoad(DortaLorAdError.AD_UNIT_INVALID)
        } else {
            // Each call creates a new scope that is not tied to the view's lifecycle.
            CoroutineScope(Dispatchers.Main).launch {
                impl.loadAd(this@DortaLorAdView)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is limited to 56dp
        val density = ScreenUtils.displayMetrics.value.density
        // Only the height is constrained, with AT_MOST. At density 2.75 the height can be at most
        // 154 px, and the width spec passes through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                (56f * density).roundToInt(),
                View.MeasureSpec.AT_MOST
            )
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration also clears the child views.
        if (newConfig == null || (newConfig.orientation != currentOrientation)) {
            AdLogger.log("onConfigurationChanged")
            runCatching {
                removeAllViews()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdLogger.log("onAttachedToWindow")
        initRefresh()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        AdLogger.log("onWindowFocusChanged $hasWindowFocus")
        handleReload(hasWindowFocus)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AdLogger.log("onDetachedFromWindow")
        cancelCountDownTimer()
    }

}
