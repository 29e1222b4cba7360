/*
 * Sets up a full-screen native inter ad screen. It resolves a close timeout from the stored
 * "ik_native_inter" detail, shows the seconds left and starts a CloseCountdownH5 on the activity.
 * It then inflates and wires the native template and asks the activity's ad container to load into
 * it with an IKInterAdH5Listener. A coroutine launched in the caller's scope swaps the timer text
 * for the icon once the timeout passes, and load suspends until that coroutine ends.
 */
package com.dortalor.sdk.ik_sdk.ad

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.datasourceadapter.utils.ViewUtils
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.android.sdk.widgets.IkmWidgetMediaView
import com.dortalor.sdk.ik_sdk.db.AdRepository
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class NativeInterAdLoader(
    private val timerText: TextView?,
    private val activity: IKInterAdH5Activity,
    private val adUnitId: String,
    private val iconView: ImageView?
) {

    /**
     * Changes view text and visibility directly, so it belongs on the UI thread. It returns only
     * after the close timeout has elapsed because of the final join.
     */
    suspend fun load(scope: CoroutineScope) {
        // One mutable holder carries the timeout: the delay coroutine reads it, and the same
        // holder object is handed to CloseCountdownH5 below.
        val objRef = Ref.LongRef()
        val dto: IKSdkCustomNCLDetailDto? = AdRepository.getCustomNclDetail("ik_native_inter")
        // Falls back to 5000 ms when no detail is stored or its timeOutClose is null. A stored
        // 3000 is then raised to 5000 by the next check.
        objRef.element = dto?.timeOutClose ?: 5000L
        // the close timeout is never shorter than 5 seconds
        if (objRef.element < 5000L) objRef.element = 5000L
        // Launched without blocking, so the countdown and ad loading below start at once. After
        // the delay it hides the timer text and shows the icon, and runCatching drops any
        // exception from those view updates.
        val job = scope.launch {
            delay(objRef.element)
            runCatching {
                timerText?.visibility = View.GONE
                iconView?.visibility = View.VISIBLE
            }
        }

        var timeView = timerText
        // Whole seconds minus one, by integer division: 5000 ms shows "4" and 7500 ms shows "6".
        var text = "" + objRef.element.let {
            it / 1000 - 1
        }
        timeView?.text = text

        // The timer is stored on the activity before it is started, so the activity holds the
        // running instance.
        var swiper = CloseCountdownH5(objRef, timerText, activity, iconView)
        activity.countDownTimer = swiper
        (activity.countDownTimer)?.start()
        var ikmView = activity.findViewById<IkmWidgetAdView?>(R.id.interAd_containerAds)
        var inflaterForActivity = LayoutInflater.from(activity.getApplicationContext())
        // Inflated with no parent. If the root is not an IkmWALF, walfView is null and no ad load
        // is requested below.
        var template = inflaterForActivity.inflate(R.layout.layout_native_full, null, false)
        var walfView = (template as? IkmWALF)?.apply {
            // Registers each template child for the normal, Por, Por2 and Square variants. An id
            // missing from the template hands null to its setter.
            var headlineView = findViewById<TextView>(R.id.custom_headline)
            setTitleView(headlineView)
            var body = findViewById<TextView>(R.id.custom_body)
            setBodyView(body)
            var callToAction = findViewById<TextView>(R.id.custom_call_to_action)
            setCallToActionView(callToAction)
            var icon = findViewById<ImageView>(R.id.custom_app_icon)
            setIconView(icon)
            var customMedia = findViewById<IkmWidgetMediaView>(R.id.custom_media)
            setMediaView(customMedia)
            var customStore = findViewById<TextView>(R.id.custom_store)
            setStoreView(customStore)
            var customRate = findViewById<TextView>(R.id.custom_rate)
            setStarRatingView(customRate)
            var customHeadlinePor = findViewById<TextView>(R.id.custom_headlinePor)
            setTitleViewPor(customHeadlinePor)
            var bodyPor = findViewById<TextView>(R.id.custom_bodyPor)
            setBodyViewPor(bodyPor)
            var ctaPor = findViewById<TextView>(R.id.custom_call_to_actionPor)
            setCallToActionViewPor(ctaPor)
            var iconPor = findViewById<ImageView>(R.id.custom_app_iconPor)
            setIconViewPor(iconPor)
            var mediaPor = findViewById<IkmWidgetMediaView>(R.id.custom_mediaPor)
            setMediaViewPor(mediaPor)
            var headlinePor2 = findViewById<TextView>(R.id.custom_headlinePor2)
            setTitleViewPor2(headlinePor2)
            var bodyPor2 = findViewById<TextView>(R.id.custom_bodyPor2)
            setBodyViewPor2(bodyPor2)
            var ctaPor2 = findViewById<TextView>(R.id.custom_call_to_actionPor2)
            setCallToActionViewPor2(ctaPor2)
            var iconPor2 = findViewById<ImageView>(R.id.custom_app_iconPor2)
            setIconViewPor2(iconPor2)
            var storePor2 = findViewById<TextView>(R.id.custom_storePor2)
            setStoreViewPor2(storePor2)
            var ratePor2 = findViewById<TextView>(R.id.custom_ratePor2)
            setStarRatingViewPor2(ratePor2)
            var headlineSquare = findViewById<TextView>(R.id.custom_headlineSquare)
            setTitleViewSquare(headlineSquare)
            var bodySquare = findViewById<TextView>(R.id.custom_bodySquare)
            setBodyViewSquare(bodySquare)
            var ctaSquare = findViewById<TextView>(R.id.custom_call_to_actionSquare)
            setCallToActionViewSquare(ctaSquare)
            var iconSquare = findViewById<ImageView>(R.id.custom_app_iconSquare)
            setIconViewSquare(iconSquare)
            var mediaSquare = findViewById<IkmWidgetMediaView>(R.id.custom_mediaSquare)
            setMediaViewSquare(mediaSquare)
            var storeSquare = findViewById<TextView>(R.id.custom_storeSquare)
            setStoreViewSquare(storeSquare)
            var rateSquare = findViewById<TextView>(R.id.custom_rateSquare)
            setStarRatingViewSquare(rateSquare)
            var containerAds = findViewById<View>(R.id.custom_containerAds)
            setContainerNor(containerAds)
            var containerAdsPor = findViewById<View>(R.id.custom_containerAdsPor)
            setContainerPor(containerAdsPor)
            var containerAdsSquare = findViewById<View>(R.id.custom_containerAdsSquare)
            setContainerSquare(containerAdsSquare)
            var actionContainerPor = findViewById<View>(R.id.custom_actionContainerPor)
            setCustomAnimateView(actionContainerPor)
            var actionContainerPor2 = findViewById<View>(R.id.custom_actionContainerPor2)
            setCustomAnimateView2(actionContainerPor2)
            // Sound is left on and the media view adjusts its bounds. initLayout runs only after
            // every child view has been registered.
            isMute = false
            mediaView?.setMediaAdjustViewBounds(true)
            IkmWidgetAdLayout.initLayout(this)
            // Falls back to 0 px rounding when resources are unavailable.
            roundIconValue = activity.resources?.getDimensionPixelOffset(R.dimen.sdk_icon_round) ?: 0
        }
        // Turns off the container's shimmer and shows the loading hint while the ad loads.
        ikmView?.enableShimmer = false
        var loadingHint = activity.findViewById<View?>(R.id.interAd_loadingAds)
        loadingHint?.visibility = View.VISIBLE
        var timeAdText = activity.findViewById<TextView?>(R.id.interAd_timeAdText)
        var timeAdImage = activity.findViewById<ImageView?>(R.id.interAd_timeAdImage)
        ViewUtils.initView(timeAdText)
        // Loads into the detached template with the given ad unit id. The listener receives the
        // activity plus the activity's time text and image views.
        walfView?.let {
            ikmView?.loadAd(it, adUnitId, IKInterAdH5Listener(activity, timeAdText, timeAdImage))
        }
        // A caller awaiting load resumes only after the timeout coroutine has replaced the timer
        // text with the icon.
        job.join()
    }
}
