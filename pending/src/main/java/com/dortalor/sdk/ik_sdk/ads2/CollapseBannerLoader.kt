/*
 * Shows a loaded native ad as a collapsible banner in a PopupWindow placed over an anchor view of
 * the current activity. load waits for the deferred ad and applies the session's show limit. It
 * then creates or reuses the session's popup and positions it at the anchor's top or bottom edge.
 * Finally it fills the popup's container with a view built for the ad's network. The AdSession
 * holds the shared state: the popup, the remaining count, and the anchor and parent views;
 * dismissing the popup hands the ad back through the session.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.datasourceadapter.callback.AdShowCallback
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import com.dortalor.sdk.ik_sdk.adloader.NativeMaxAdHolder
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The session owns the popup, so repeated loaders for the same session share one window.
 */
internal class CollapseBannerLoader(
    private val adSource: Deferred<IKSdkBaseLoadedAd?>,
    private val adListener: AdShowCallback,
    private val bannerRef: AdSession,
    private val widgetConfig: IKSdkProdWidgetDetailDto
) {
    /**
     * Inflates, fills and shows views on the caller's context, which must therefore be the main
     * thread; only the activity lookup moves to Dispatchers.Default.
     */
    suspend fun load(receiver: CoroutineScope) {
        val banner = bannerRef
        val sourceData = adSource.await()
        if (sourceData != null) {
            // Limited banners may only be shown a fixed number of times.
            if (banner.limited) {
                // The count is spent before any display step, so a later failure still uses up a
                // showing; at zero the method returns without calling the listener.
                if (banner.remaining > 0) {
                    banner.remaining--
                } else {
                    return
                }
            }
            // Stays null if there is no usable activity, inflation fails or an exception comes
            // first; the filling steps below then do nothing.
            var bannerContainerView: View? = null
            kotlin.runCatching {
                // Hides a popup still on screen from an earlier load; if it was showing, the
                // dismiss listener set by that load fires with its ad.
                banner.popupWindow?.dismiss()
                // A missing, destroyed or finishing activity skips all popup work, though the
                // steps after this block still run.
                val activity: Activity? = withContext(Dispatchers.Default) { ActivityProvider.getActivitySafe(this) }
                if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    var popupWindow = banner.popupWindow
                    // The popup is created once per session and reused on later loads. Its dismiss
                    // listener is set again on each load.
                    if (popupWindow == null) {
                        val layoutInflater =
                            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                        bannerContainerView =
                            layoutInflater?.inflate(R.layout.layout_banner_collapse, null)

                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the popup is
                        // not focusable.
                        popupWindow = PopupWindow(bannerContainerView, -1, -2, false)
                        banner.popupWindow = popupWindow

                        // Closing the popup, by its close button or by the parent detaching, hands
                        // this ad to the session through notifyAdLoaded.
                        popupWindow.setOnDismissListener {
                            banner.notifyAdLoaded(sourceData)
                        }
                    } else {
                        bannerContainerView = popupWindow.contentView
                        // Set again so a dismiss reports this load's ad, not the one captured by
                        // an earlier load.
                        popupWindow.setOnDismissListener {
                            banner.notifyAdLoaded(sourceData)
                        }
                    }
                    val location = intArrayOf(0, 0)
                    if (widgetConfig.collapsePosition == "top") {
                        // Wait for the anchor to be laid out before measuring its position.
                        delay(100)
                        banner.anchorView?.getLocationOnScreen(location)
                        // Showing is posted to the parent's queue and re-checks the activity,
                        // which may have finished during the delay; a failed show is swallowed.
                        banner.parentView?.post {
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                kotlin.runCatching {
                                    // 48 is Gravity.TOP, so y = location[1] puts the popup's top
                                    // edge at the anchor's top edge on screen.
                                    banner.popupWindow?.showAtLocation(
                                        banner.parentView, 48,
                                        0,
                                        location[1]
                                    )
                                }
                            }
                        }
                    } else {
                        delay(100)
                        banner.anchorView?.getLocationOnScreen(location)
                        val display = DisplayUtils.getDisplay(activity)
                        var point = DisplayMetrics()
                        // From API 30, system display metrics are used, and real metrics are read
                        // only if their density is zero; below API 30, real metrics come from the
                        // display, else height stays zero.
                        if (Build.VERSION.SDK_INT >= 30) {
                            point = Resources.getSystem().displayMetrics
                            if (point.density == 0.0f && display != null) {
                                display.getRealMetrics(point)
                            }
                        } else if (display != null) {
                            display.getRealMetrics(point)
                        }
                        val measuredHeight = point.heightPixels
                        // Gap between the screen's bottom and the anchor's bottom; e.g. height
                        // 2400, anchor top 2200, anchor height 150 gives 50, and gravity 80
                        // (Gravity.BOTTOM) puts the popup's bottom at y 2350, the anchor's bottom
                        // edge.
                        val bottom = measuredHeight - location[1] - (banner.anchorView?.height ?: 0)
                        banner.parentView?.post {
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                kotlin.runCatching {
                                    banner.popupWindow?.showAtLocation(
                                        banner.parentView,
                                        80,
                                        0,
                                        bottom
                                    )
                                }
                            }
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
            // If the parent is attached, a one-shot listener dismisses the popup when the parent
            // detaches; if it is not attached, the popup is dismissed at once.
            banner.parentView?.let { parentView ->
                if (parentView.isAttachedToWindow) {
                    parentView.addOnAttachStateChangeListener(object :
                        View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {

                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            try {
                                banner.popupWindow?.dismiss()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }

                    })
                } else {
                    kotlin.runCatching {
                        banner.popupWindow?.dismiss()
                    }
                }
            }
            // Cleared on every load, so a reused popup shows only the newest ad.
            val bannerAdContainer =
                bannerContainerView?.findViewById<FrameLayout>(R.id.bannerAdCollapse_container)
            if (bannerAdContainer != null) {
                bannerAdContainer.removeAllViews()
                kotlin.runCatching {
                    val adNetwork = sourceData.adNetwork
                    // The builder is chosen by the ad's network string, and a loadedAd of the
                    // wrong type reaches it as null. Any other network gives null. Errors from
                    // building or adding the view are swallowed.
                    val adView = when {
                        adNetwork == AdNetwork.AD_MOB.value -> {
                            val nativeAd = sourceData.loadedAd as? NativeAd
                            NativeAdBinder.createNativeAdView(
                                banner.context,
                                nativeAd,
                                banner.getAdLayout(widgetConfig)
                            )
                        }

                        adNetwork == AdNetwork.AD_MANAGER.value -> {
                            val nativeAd = sourceData.loadedAd as? NativeAd
                            NativeAdViewBuilder.buildNativeAdView(
                                banner.context,
                                nativeAd,
                                banner.getAdLayout((widgetConfig))
                            )
                        }

                        adNetwork == AdNetwork.AD_MAX.value -> {
                            val maxContainer = sourceData.loadedAd as? NativeMaxAdHolder
                            NativeAdViewFactory.createNativeAdView(
                                banner.context,
                                maxContainer,
                                banner.getAdLayout((widgetConfig))
                            )
                        }

                        else -> null
                    }
                    bannerAdContainer.addView(adView)
                }
            }
            // A top banner uses the bottom divider and close button, any other position the top
            // ones; the button appears 1688 ms later and its click dismisses the popup.
            if (widgetConfig.collapsePosition == "top") {
                bannerContainerView?.findViewById<View>(R.id.bannerAdCollapseBottom_line)?.visibility =
                    View.VISIBLE
                val closeButton =
                    bannerContainerView?.findViewById<ImageView>(R.id.bannerAdCollapseBottom_close)
                closeButton?.setOnClickListener {
                    banner.popupWindow?.dismiss()
                }
                closeButton?.postDelayed({
                    kotlin.runCatching {
                        closeButton.visibility = View.VISIBLE
                    }
                }, 1688L)
            } else {
                bannerContainerView?.findViewById<View>(R.id.bannerAdCollapseTop_line)?.visibility =
                    View.VISIBLE
                val closeButton =
                    bannerContainerView?.findViewById<ImageView>(R.id.bannerAdCollapseTop_close)
                closeButton?.setOnClickListener {
                    banner.popupWindow?.dismiss()
                }
                closeButton?.postDelayed({
                    kotlin.runCatching {
                        closeButton.visibility = View.VISIBLE
                    }
                }, 1688L)
            }
        } else {
            // With no ad from the source, the show fails with NOT_VALID_ADS_TO_SHOW, and the limit
            // count and popup are left untouched.
            adListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
    }
}
