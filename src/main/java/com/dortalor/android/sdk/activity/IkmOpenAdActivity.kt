/*
 * Full-screen app-open ad screen that shows the app's name and icon, a loading view and a native
 * ad. The native ad is loaded into an IkmWidgetAdView under the "ik_native_ct_op" id. Back
 * handling depends on API level: from API 33 it registers both an OnBackInvokedCallback and an
 * OnBackPressedDispatcher callback, below that only the dispatcher callback. The onBackPressed
 * override finishes only when backBlocked is false. The static dismissCallback gets state 0 during
 * onCreate and a dismiss in onDestroy, after which it is cleared. An OpenAdTransition coroutine is
 * started with the loading view and close button.
 */
package com.dortalor.android.sdk.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.backinvoke.BackInvokedListener
import com.dortalor.android.datasourceadapter.base.BaseActivity2
import com.dortalor.android.datasourceadapter.clicks.ClickDispatcher
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ad.IkmOpenAdBackCallback
import com.dortalor.sdk.ik_sdk.ad.IkmOpenAdBackHandler
import com.dortalor.sdk.ik_sdk.ad.IkmOpenAdViewListener
import com.dortalor.sdk.ik_sdk.ad.OpenAdTransition
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission", "CustomSplashScreen")
internal class IkmOpenAdActivity : BaseActivity2() {

    @JvmField
    var backBlocked = true

    companion object {
        /**
         * Static and shared by all instances; it must be set before launch to receive the state-0
         * and dismiss events.
         */
        @JvmField
        var dismissCallback: AdShowListener? = null
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // super runs first whatever the flag says; finish is added only when backBlocked is false.
        super.onBackPressed()
        if (!backBlocked) {
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.ikml_open_activity)
        // TIRAMISU is API 33, the first level with OnBackInvokedDispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                BackInvokedListener(this, 3)
            )

            // The dispatcher callback is also added on API 33+, so both back paths are in place
            // there.
            onBackPressedDispatcher.addCallback(
                this,
                IkmOpenAdBackCallback(this)
            )

        } else {
            // Below API 33 only the OnBackPressedDispatcher path exists, handled by
            // IkmOpenAdBackHandler.
            onBackPressedDispatcher.addCallback(
                this,
                IkmOpenAdBackHandler(this)
            )
        }

        val textApp = findViewById<TextView?>(R.id.custom_appText)
        val iconApp = findViewById<ImageView?>(R.id.custom_appIcon)
        val btnClose = findViewById<View?>(R.id.custom_close_btn)
        val loadingContainer = findViewById<View?>(R.id.custom_adsLoadingView)


        // When labelRes is 0 the manifest label is literal text, so nonLocalizedLabel is used
        // instead of a resource lookup. The inner runCatching falls back to an empty label on
        // failure, and the outer one keeps a failing setText from crashing onCreate.
        textApp?.let { textView ->
            runCatching {
                textView.text = runCatching {
                    val stringId = applicationInfo.labelRes
                    if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else getString(stringId)
                }.getOrDefault("")
            }
        }

        // If the icon lookup fails, null is set, which leaves the ImageView empty instead of
        // throwing.
        iconApp?.let { imageView ->
            runCatching {
                imageView.setImageDrawable(runCatching {
                    packageManager.getApplicationIcon(packageName)
                }.getOrNull())
            }
        }

        // Reported before any ad is requested, so the listener learns the screen opened even if
        // loading never succeeds.
        dismissCallback?.onAdStateChanged(0)

        // Close clicks go through ClickDispatcher with code 9.
        findViewById<View?>(R.id.custom_close_container)?.setOnClickListener(ClickDispatcher(this, 9))

        // The coroutine runs alongside the rest of onCreate, and OpenAdTransition is called
        // through its invoke operator with the loading view and close button.
        lifecycleScope.launch { OpenAdTransition(this@IkmOpenAdActivity, loadingContainer, btnClose)() }

        val adView = findViewById<IkmWidgetAdView?>(R.id.openAd_containerAds)

        // The application context means the activity theme is not applied to the inflated ad view.
        val layoutInflater = LayoutInflater.from(applicationContext)
        val adContent = layoutInflater.inflate(R.layout.layout_native_full, null, false) as? IkmWALF

        adContent?.titleView = adContent?.findViewById(R.id.custom_headline)
        adContent?.bodyView = adContent?.findViewById(R.id.custom_body)
        adContent?.callToActionView = adContent?.findViewById(R.id.custom_call_to_action)
        adContent?.iconView = adContent?.findViewById(R.id.custom_app_icon)
        adContent?.mediaView = adContent?.findViewById(R.id.custom_media)
        adContent?.storeView = adContent?.findViewById(R.id.custom_store)
        adContent?.starRatingView = adContent?.findViewById(R.id.custom_rate)
        adContent?.titleViewPor  = adContent?.findViewById(R.id.custom_headlinePor)
        adContent?.bodyViewPor = adContent?.findViewById(R.id.custom_bodyPor)
        adContent?.callToActionViewPor = adContent?.findViewById(R.id.custom_call_to_actionPor)
        adContent?.iconViewPor = adContent?.findViewById(R.id.custom_app_iconPor)
        adContent?.mediaViewPor = adContent?.findViewById(R.id.custom_mediaPor)
        adContent?.titleViewPor2 = adContent?.findViewById(R.id.custom_headlinePor2)
        adContent?.bodyViewPor2  = adContent?.findViewById(R.id.custom_bodyPor2)
        adContent?.callToActionViewPor2 = adContent?.findViewById(R.id.custom_call_to_actionPor2)
        adContent?.iconViewPor2 = adContent?.findViewById(R.id.custom_app_iconPor2)
        adContent?.storeViewPor2 = adContent?.findViewById(R.id.custom_storePor2)
        adContent?.starRatingViewPor2 = adContent?.findViewById(R.id.custom_ratePor2)
        adContent?.titleViewSquare  = adContent?.findViewById(R.id.custom_headlineSquare)
        adContent?.bodyViewSquare  = adContent?.findViewById(R.id.custom_bodySquare)
        adContent?.callToActionViewSquare = adContent?.findViewById(R.id.custom_call_to_actionSquare)
        adContent?.iconViewSquare = adContent?.findViewById(R.id.custom_app_iconSquare)
        adContent?.mediaViewSquare = adContent?.findViewById(R.id.custom_mediaSquare)
        adContent?.storeViewSquare  = adContent?.findViewById(R.id.custom_storeSquare)
        adContent?.starRatingViewSquare = adContent?.findViewById(R.id.custom_rateSquare)
        adContent?.containerNor = adContent?.findViewById(R.id.custom_containerAds)
        adContent?.containerPor = adContent?.findViewById(R.id.custom_containerAdsPor)
        adContent?.containerSquare = adContent?.findViewById(R.id.custom_containerAdsSquare)
        adContent?.customAnimateView  = adContent?.findViewById(R.id.custom_actionContainerPor)
        adContent?.customAnimateView2 = adContent?.findViewById(R.id.custom_actionContainerPor2)
        adContent?.setMute(false)
        adContent?.mediaView?.mediaAdjustViewBounds = true
        // Shimmer is turned off before loadAd so the request starts without the shimmer effect.
        adView?.enableShimmer = false
        adContent?.let {
            IkmWidgetAdLayout.setupLayout(it)
        }
        adContent?.setRoundIconValue(
            resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round) ?: 0
        )

        findViewById<View?>(R.id.openAd_loadingAds)?.visibility = View.VISIBLE
        // Same id as btnClose, looked up again and handed to the ad listener.
        val closeButton = findViewById<View?>(R.id.custom_close_btn)
        // If either the ad content or the container is null, no ad is requested and the loading
        // view stays visible.
        if (adContent != null && adView != null) {
            adView.loadAd(
                adContent,
                "ik_native_ct_op",
                IkmOpenAdViewListener(this, closeButton)
            )
        }
    }

    /**
     * Mirrors the interstitial screen: notify once, then clear the static field so a later
     * instance cannot reuse the listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissCallback?.onAdDismiss()
        dismissCallback = null
    }
}
