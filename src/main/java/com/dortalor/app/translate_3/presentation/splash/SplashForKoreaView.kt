/*
 * A splash layout that, once inflated from XML, sets the progress bar scale and plays the logo
 * animation. It also schedules a delayed "inapp" ad request and counts a new app session in
 * preferences. A single countdown timer runs while the view is attached to a window. The host
 * calls initAds with its activity, which restarts the timer and asks AdsManager for the splash ad.
 * Both ad calls need a view-tree lifecycle owner, and are skipped silently if there is none.
 */
package com.dortalor.app.translate_3.presentation.splash

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.dortalor.android.datasourceadapter.ads.ResumeAdManager
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.binding.SplashFragmentBinding
import com.dortalor.android.datasourceadapter.component.SplashAdListener
import com.dortalor.android.datasourceadapter.factory2.EmptyFactory
import com.dortalor.android.datasourceadapter.splash.SplashBaseLayout
import com.dortalor.android.datasourceadapter.widget2.CountdownTimer
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.sdk.ik_sdk.ads5.AdsManager
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SplashForKoreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SplashBaseLayout(context, attrs, defStyleAttr) {

    /**
     * Holds at most one timer. Every start and stop goes through createTimer and cancelTimer.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var preferenceProvider: SharePreferenceProvider

    init {
        // Injection is skipped in the layout editor preview. The init block runs before binding is
        // created, because Kotlin runs initializers in declaration order.
        if (!isInEditMode) {
            inject()
        }
    }

    /**
     * With attach set to true, the inflated children are added straight into this view.
     */
    val binding: SplashFragmentBinding = SplashFragmentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The same 10000 goes to CountdownTimer and to the progress bar maximum, so both use one
     * scale.
     */
    val maxProgress: Long = 10000L

    /**
     * The factory is created on first use in initAds. lifecycleScope runs on the main thread, so
     * an unsynchronized lazy is enough here.
     */
    private val ikSplashAd by lazy(LazyThreadSafetyMode.NONE) {
        EmptyFactory()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        // Clearing the reference makes repeated calls harmless.
        countDownTimer = null
    }

    private fun createTimer() {
        // The old timer is cancelled first, so attaching and then calling initAds still leaves
        // only one timer running.
        cancelTimer()
        countDownTimer = CountdownTimer(
            this, maxProgress, 1
        )
        countDownTimer?.start()
    }

    private fun handleSplashAnim() {
        val animLogo = binding.animLogo
        // The file is parsed on the calling thread. If parsing fails, value is null and the logo
        // simply stays still.
        val composition = LottieCompositionFactory.fromRawResSync(animLogo.context, R.raw.anim_icon_splash).value
        if (composition != null) {
            animLogo.setComposition(composition)
            binding.animLogo.playAnimation()
        }
    }

    private fun initSession() {
        // The counter goes up by one per inflation: the first launch reads 0 and stores 1. The
        // rating count is reset to 0 on every launch.
        val session =
            preferenceProvider.sharedPreferences.getInt("KEY_SESSION_APP", 0) + 1
        val sessionEditor = preferenceProvider.sharedPreferences.edit()
        sessionEditor.putInt("KEY_SESSION_APP", session)
        sessionEditor.apply()
        val ratingEditor = preferenceProvider.sharedPreferences.edit()
        ratingEditor.putInt("KEY_SAVE_RATING_COUNT_SESSION", 0)
        ratingEditor.apply()
    }

    private fun initView() {
        ResumeAdManager.loadEnabled = false
        binding.progressBar.max = maxProgress.toInt()
        // post waits until the view is attached, so the view-tree lookup can find an owner. With
        // no owner, nothing is scheduled.
        post {
            val lifecycleOwner = findViewTreeLifecycleOwner()
            if (lifecycleOwner != null) {
                // Starts the "inapp" request 3 seconds after the view is attached.
                lifecycleOwner.lifecycleScope.launch {
                    delay(3000L)
                    // The owner is looked up again after the delay, and the request is skipped if
                    // none is found.
                    this@SplashForKoreaView.findViewTreeLifecycleOwner()?.lifecycle?.let { lifecycle ->
                        AdSessionManager(lifecycle).requestAd("inapp", null)
                    }
                }
            }
        }
    }

    fun initAds(activity: Activity) {
        createTimer()

        // MainActivity is removed before the splash ad is requested.
        ResumeAdManager.removeActivityEnableShowResumeAd(MainActivity::class.java)

        val lifecycleOwner = findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            lifecycleOwner.lifecycleScope.launch {
                val logger = Timber.Forest
                logger.tag("MainActivity")
                logger.d("showSplashScreenAd")
                val splashAd = ikSplashAd
                val listener = SplashAdListener(this@SplashForKoreaView, 1)
                checkNotNull(splashAd)
                // The listener holds this view. "start_resume" and 6000L are passed as they are.
                AdsManager.showSplashAd(activity, "start_resume", 6000L, listener)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching always stops the timer, so it never keeps running for a view that is off
        // screen.
        cancelTimer()
    }

    override fun onFinishInflate() {
        // Only XML inflation triggers this. A view built in code never runs initView, the
        // animation or the session count.
        super.onFinishInflate()
        initView()
        handleSplashAnim()
        initSession()
    }
}
