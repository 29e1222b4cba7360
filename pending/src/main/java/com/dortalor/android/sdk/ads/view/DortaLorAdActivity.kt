/*
 * Shows a full-screen ad whose data comes from a binder in the launch intent. onCreate sets the
 * window and orientation, inflates the layout and builds the binding by hand. For a video ad it
 * adds a VideoAdFragment. Otherwise it puts the ad's view in the web container and may record an
 * impression. The close button, back handling and countdown timer are set up only for view-based
 * ads, and closeBlocked gates both closing paths. onAdShowed is reported at the end unless the
 * view was missing.
 */
package com.dortalor.android.sdk.ads.view

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.lifecycle.o0_2
import com.dortalor.android.sdk.ads.R
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import com.dortalor.sdk.ads.ActivityDortalorInterstitialBinding
import com.dortalor.sdk.ads.AdBackPressedCallback
import com.dortalor.sdk.ads.AdEventTracker
import com.dortalor.sdk.ads.CloseCountDownTimer
import com.dortalor.sdk.ads.FullScreenAdBinder
import com.dortalor.sdk.ads.FullScreenAdData
import com.dortalor.sdk.ads.FullScreenAdViewListener
import com.dortalor.sdk.ads.SdkLogger
import com.dortalor.sdk.ads.VideoAdFragment

internal class DortaLorAdActivity : AppCompatActivity() {

    lateinit var binding : ActivityDortalorInterstitialBinding

    /**
     * The value is resolved once, on first access. Missing extras, a missing binder or a binder of
     * another type all yield null instead of throwing.
     */
    val fullScreenAd: FullScreenAdData? by lazy {
        runCatching {
            @Suppress("DEPRECATION")
            (intent.extras!!.getBinder("full_screen_ads") as FullScreenAdBinder).ad
        }.getOrNull()
    }
    /**
     * While true, the close button and the API 33+ back callback do nothing. This class clears the
     * flag only when there is no ad data.
     */
    var closeBlocked: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because window features can't be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.statusBarColor = Color.BLACK
        supportActionBar?.hide()

        // Failures while locking the orientation are ignored
        runCatching {
            // A video ad keeps the orientation the device is in but lets the sensor flip it. For
            // example, opening in landscape gives SENSOR_LANDSCAPE, so turning the device to
            // portrait does not rotate the ad. All other ad types are held in sensor portrait.
            if (fullScreenAd?.adType == DortaLorAdType.VIDEO.value) {
                @Suppress("DEPRECATION")
                requestedOrientation = when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
            } else {
                runCatching {
                    @Suppress("DEPRECATION")
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }
            }
        }

        // The layout is inflated without a parent so that its root can be used directly as the
        // content view.
        val rootView = layoutInflater.inflate(R.layout.activity_dortalor_interstitial, null, false)

        // Looks up a child view of the inflated layout, failing when it is missing
        fun requireChild(id: Int): View {
            val child: View? = o0_2.g(id, rootView)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(id)
            )
        }

        val interIKAdClose = requireChild(R.id.interIKAd_Close) as ImageView
        val interIKAdCloseContainer = requireChild(R.id.interIKAd_closeContainer) as ConstraintLayout
        val interIKAdTimeAdText = requireChild(R.id.interIKAd_timeAdText) as TextView
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val rootLayout = rootView as ConstraintLayout
        val mainFrameLayoutContainer = requireChild(R.id.mainFrameLayoutContainer) as FrameLayout
        val webViewContainer = requireChild(R.id.webViewContainer) as LinearLayout
        binding = ActivityDortalorInterstitialBinding(
            rootLayout,
            interIKAdClose,
            interIKAdCloseContainer,
            interIKAdTimeAdText,
            mainFrameLayoutContainer,
            webViewContainer
        )
        setContentView(rootLayout)

        val data = fullScreenAd
        // With no ad data, only a close control is shown, and it is enabled at once so the user
        // can leave.
        if (data == null) {
            SdkLogger.log("dortalorAd: " + "null")
            closeBlocked = false
            binding.interIKAdCloseContainer.visibility = View.VISIBLE
            binding.interIKAdCloseContainer.setOnClickListener {
                fullScreenAd?.fullScreenCallback?.onAdDismissed()
                finish()
            }
            return
        }

        var viewMissing = false
        if (data.adType == DortaLorAdType.VIDEO.value) {
            binding.webViewContainer.visibility = View.GONE
            binding.mainFrameLayoutContainer.visibility = View.VISIBLE
            // Passing true allows state loss, so the commit does not throw if the activity's state
            // has already been saved.
            supportFragmentManager.commit(true) {
                add(
                    R.id.mainFrameLayoutContainer,
                    VideoAdFragment(),
                    VideoAdFragment::class.java.name
                )
            }
        } else {
            val view = data.adView
            if (view == null) {
                viewMissing = true
                // A failure is reported, but the activity stays open with its close and back
                // handling still set up below.
                data.fullScreenCallback?.onAdFailedToShow(DortaLorAdError.AD_VIEW_INVALID)
            } else {
                // The ad view spans the container's width, keeps its own height and is centered
                // vertically.
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                // A transparent background lets the container behind the ad show through.
                view.setBackgroundColor(Color.TRANSPARENT)


                binding.webViewContainer.visibility = View.VISIBLE
                binding.mainFrameLayoutContainer.visibility = View.GONE

                view.setAdListener(FullScreenAdViewListener(this))
                binding.webViewContainer.addView(
                    view,
                    layoutParams
                )
                // An impression is recorded only when the network is not "GAM" and a trackingId is
                // present. It is always tagged with the uppercased INTERSTITIAL format value.
                if (data.adNetwork != "GAM") {
                    data.trackingId?.let { trackingId ->
                        AdEventTracker.trackImpression(
                            trackingId,
                            DortaLorAdFormat.INTERSTITIAL.value.uppercase()
                        )
                    }
                }
            }

            // On API 33 and above, back goes through OnBackInvokedDispatcher and is ignored while
            // closeBlocked is true. Older versions use AdBackPressedCallback, which receives this
            // activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                onBackInvokedDispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT
                ) {
                    if (closeBlocked.not()) {
                        data.fullScreenCallback?.onAdDismissed()
                        finish()
                    }
                }
            } else {
                onBackPressedDispatcher.addCallback(this, AdBackPressedCallback(this))
            }
            // The dismissal callback fires before finish, and only once closing is unblocked.
            binding.interIKAdCloseContainer.setOnClickListener {
                if (closeBlocked.not()) {
                    data.fullScreenCallback?.onAdDismissed()
                    finish()
                }
            }
            binding.interIKAdCloseContainer.visibility = View.VISIBLE
            // The timer is given this activity and starts only after the close container has been
            // made visible.
            CloseCountDownTimer(this).start()
        }
        // Reached for both video and view ads, but not reported when the view was missing and a
        // failure was already reported.
        if (!viewMissing) {
            // For video ads this fires right after the fragment transaction is committed, not when
            // playback starts.
            data.fullScreenCallback?.onAdShowed()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

    }

}
