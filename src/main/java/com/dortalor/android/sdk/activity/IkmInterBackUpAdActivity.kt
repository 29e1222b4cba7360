/*
 * Shows a backup interstitial ad for the placement held in the companion object, then tells the
 * stored listener when the screen goes away. onCreate sets up the close control, turns off the
 * shimmer and shows the loading view. It then asks AdController to show the ad, passing an
 * InterBackUpCallback that holds this activity. createNativeLayout builds a native ad view from
 * layout_native_full and binds its child views. Callers must set placement and dismissCallback
 * before starting the activity, and onDestroy clears the callback after it fires.
 */
package com.dortalor.android.sdk.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.base.BaseActivity2
import com.dortalor.android.datasourceadapter.clicks.ClickDispatcher
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ad.InterBackUpCallback
import com.dortalor.sdk.ik_sdk.ad2.AdController
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.translater.language.translator.voice.photo.R

@SuppressLint("CustomSplashScreen")
internal class IkmInterBackUpAdActivity : BaseActivity2() {

    /**
     * These are static fields shared by every instance, so the last value set is the one the next
     * launch reads.
     */
    companion object {
        @JvmField
        var placement = ""

        /**
         * Fired once from onDestroy and then reset to null, so each launch needs its own listener
         * set beforehand.
         */
        @JvmField
        var dismissCallback: AdShowListener? = null
    }

    /**
     * Created on first access; if nothing touched it earlier, onDestroy creates it just to release
     * it.
     */
    val sessionMng by lazy {
        AdSessionManager()
    }

    /**
     * Returns null when the inflated root is not an IkmWALF, and every later call is null-safe so
     * nothing throws in that case. It binds three sets of views (plain, the Por/Por2 variants and
     * Square), and any id missing from the layout leaves that field null.
     */
    fun createNativeLayout(): IkmWALF? {
        val layoutInflater = LayoutInflater.from(applicationContext)
        // Inflated without a parent and through the application context, so the activity theme and
        // parent layout params are not applied here.
        val adContent = layoutInflater.inflate(R.layout.layout_native_full, null, false) as? IkmWALF

        adContent?.titleView = adContent?.findViewById(R.id.custom_headline)
        adContent?.bodyView = adContent?.findViewById(R.id.custom_body)
        adContent?.callToActionView = adContent?.findViewById(R.id.custom_call_to_action)
        adContent?.iconView = adContent?.findViewById(R.id.custom_app_icon)
        adContent?.mediaView = adContent?.findViewById(R.id.custom_media)
        adContent?.storeView = adContent?.findViewById(R.id.custom_store)
        adContent?.starRatingView = adContent?.findViewById(R.id.custom_rate)
        adContent?.titleViewPor = adContent?.findViewById(R.id.custom_headlinePor)
        adContent?.bodyViewPor = adContent?.findViewById(R.id.custom_bodyPor)
        adContent?.callToActionViewPor = adContent?.findViewById(R.id.custom_call_to_actionPor)
        adContent?.iconViewPor = adContent?.findViewById(R.id.custom_app_iconPor)
        adContent?.mediaViewPor = adContent?.findViewById(R.id.custom_mediaPor)
        adContent?.titleViewPor2 = adContent?.findViewById(R.id.custom_headlinePor2)
        adContent?.bodyViewPor2 = adContent?.findViewById(R.id.custom_bodyPor2)
        adContent?.callToActionViewPor2 = adContent?.findViewById(R.id.custom_call_to_actionPor2)
        adContent?.iconViewPor2 = adContent?.findViewById(R.id.custom_app_iconPor2)
        adContent?.storeViewPor2 = adContent?.findViewById(R.id.custom_storePor2)
        adContent?.starRatingViewPor2 = adContent?.findViewById(R.id.custom_ratePor2)
        adContent?.titleViewSquare = adContent?.findViewById(R.id.custom_headlineSquare)
        adContent?.bodyViewSquare = adContent?.findViewById(R.id.custom_bodySquare)
        adContent?.callToActionViewSquare = adContent?.findViewById(R.id.custom_call_to_actionSquare)
        adContent?.iconViewSquare = adContent?.findViewById(R.id.custom_app_iconSquare)
        adContent?.mediaViewSquare = adContent?.findViewById(R.id.custom_mediaSquare)
        adContent?.storeViewSquare = adContent?.findViewById(R.id.custom_storeSquare)
        adContent?.starRatingViewSquare = adContent?.findViewById(R.id.custom_rateSquare)
        adContent?.containerNor = adContent?.findViewById(R.id.custom_containerAds)
        adContent?.containerPor = adContent?.findViewById(R.id.custom_containerAdsPor)
        adContent?.containerSquare = adContent?.findViewById(R.id.custom_containerAdsSquare)
        adContent?.customAnimateView = adContent?.findViewById(R.id.custom_actionContainerPor)
        adContent?.customAnimateView2 = adContent?.findViewById(R.id.custom_actionContainerPor2)
        adContent?.setMute(false)
        adContent?.mediaView?.mediaAdjustViewBounds = true
        // Runs only after every view field above has been assigned, so setupLayout sees the bound
        // views.
        adContent?.let {
            IkmWidgetAdLayout.setupLayout(it)
        }
        // Uses 0 as the corner value when resources is null.
        adContent?.setRoundIconValue(
            resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round) ?: 0
        )
        return adContent
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.ikml_inter_activity)

        // The close label is fixed text, not a countdown.
        findViewById<TextView>(R.id.interAd_timeAdText).text = " (X) "
        // The close click is routed through ClickDispatcher with this activity and code 7; the
        // other activities here pass 8 and 9 for their own buttons.
        findViewById<View?>(R.id.interAd_closeContainer)?.setOnClickListener(ClickDispatcher(this, 7))
        findViewById<IkmWidgetAdView?>(R.id.interAd_containerAds)?.enableShimmer = false

        // Made visible before the show request starts; nothing in this class hides it again.
        findViewById<View?>(R.id.interAd_loadingAds)?.visibility = View.VISIBLE
        // Reads the static placement at this moment, so it must already be set when the activity
        // is created.
        AdController.showAd("", placement, InterBackUpCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released before the listener is notified, so the listener runs after the session is torn
        // down.
        sessionMng.release()
        dismissCallback?.onAdDismiss()
        // Clearing the static field stops a later instance from notifying a stale listener a
        // second time.
        dismissCallback = null
    }
}
