/*
 * Waits for two preloaded ads and shows the first in a popup over the holder's anchor view, then
 * binds the second to the holder once that popup is dismissed. show() awaits both loaders, reports
 * a failure through the listener if either ad is null, then reuses or builds the popup stored on
 * the AdHolder. It fills the popup's container and reveals a close button after a delay. The popup
 * is placed by showPopupTop or showPopupBottom, which are posted to the root view. The AdHolder's
 * popupWindow is shared state across calls: each call dismisses the previous popup and replaces
 * its dismiss listener.
 */
package com.dortalor.sdk.ik_sdk.ads2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import com.dortalor.android.datasourceadapter.callback.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ad_load.DisplayUtils
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Shows a collapsible banner ad in a popup window placed above or below the anchor view.
 */
internal class CollapseBannerCoroutine(
    private val firstLoader: Deferred<IKSdkBaseLoadedAd?>,
    private val secondLoader: Deferred<IKSdkBaseLoadedAd?>,
    private val listener: AdShowCallback,
    private val banner: AdHolder,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) {
    /**
     * Shows the collapsible banner. Must be called from a coroutine.
     */
    suspend fun show(scope: CoroutineScope) {
        // Both loaders are awaited in order, so the show waits for the slower of the two before
        // anything is checked.
        val largeAd = firstLoader.await()
        val collapseAd = secondLoader.await()

        // A missing first or second ad reports NOT_VALID_ADS_TO_SHOW.
        val canProceed = (largeAd != null && collapseAd != null) || run {
            listener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            false
        }

        if (largeAd != null && collapseAd != null && canProceed) {
            // Skip if hidden AND priority <= -1
            if (!(banner.isHidden && banner.priority <= -1)) {
                delay(200)

                var collapseLayout: View? = null
                runCatching {
                    // Dismissing an earlier popup runs the dismiss listener set by the earlier
                    // call, which binds that call's collapse ad before this call replaces it.
                    banner.popupWindow?.dismiss()

                    // The activity comes from ReturnStateAction run in the h0.a context. A null
                    // result skips popup setup, leaving collapseLayout null.
                    val activity = withContext(com.dortalor.android.datasourceadapter.o00.h0.a) {
                        ReturnStateAction().invoke()
                    }

                    activity?.let {
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            // Reuse existing popup or create a new one
                            val prevPopup = banner.popupWindow
                            // The popup is created once and kept on the holder. Later calls reuse
                            // its content view and point its dismiss listener at their own
                            // collapse ad.
                            collapseLayout = if (prevPopup == null) {
                                // If the inflater lookup fails, largeLayout is null and the popup
                                // is built with no content view.
                                val inflater =
                                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                                val largeLayout = inflater?.inflate(
                                    R.layout.layout_banner_collapse, null
                                )
                                banner.popupWindow = PopupWindow(
                                    largeLayout,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    false
                                ).apply {
                                    // Any dismiss, from the close button or from the next show()
                                    // call, binds the collapse ad to the holder.
                                    setOnDismissListener {
                                        bindAd(collapseAd)
                                    }
                                }
                                largeLayout
                            } else {
                                prevPopup.setOnDismissListener {
                                    bindAd(collapseAd)
                                }
                                prevPopup.contentView
                            }

                            // Stays (0, 0) when there is no anchor view, so top placement then
                            // uses offset 0.
                            val loc = intArrayOf(0, 0)
                            banner.anchorView?.getLocationOnScreen(loc)

                            // Any value other than "top", including null, takes the bottom
                            // placement path.
                            if (widgetDetail.collapsePosition == "top") {
                                banner.rootView?.post {
                                    showPopupTop(it, scope, banner, loc)
                                }
                            } else {
                                val display = DisplayUtils.getDisplay(it)
                                var displayMetrics = DisplayMetrics()
                                // On R and above the system resources' metrics are used, falling
                                // back to the display's real metrics only when density is 0.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    displayMetrics = Resources.getSystem().displayMetrics
                                    if (displayMetrics.density == 0f) {
                                        display?.getRealMetrics(displayMetrics)
                                    }
                                } else {
                                    display?.getRealMetrics(displayMetrics)
                                }
                                // This is the distance from the anchor's bottom edge to the screen
                                // bottom. Example: height 2400, anchor y 2100, anchor height 150
                                // gives 150, so the popup's bottom lines up with the anchor's
                                // bottom.
                                val yTranslate: Int =
                                    displayMetrics.heightPixels - loc[1] - (banner.anchorView?.height
                                        ?: 0)
                                banner.rootView?.post {
                                    showPopupBottom(it, scope, banner, yTranslate)
                                }
                            }
                        }
                    }
                }.onFailure {
                    // Failures here are only logged, never reported to the listener. The steps
                    // below still run, and collapseLayout may be null.
                    banner.log("cunnn") { errorMessage(it) }
                }

                banner.rootView?.let {
                    // A root view not in a window leads to an immediate dismiss, which also
                    // triggers the collapse-ad binding.
                    if (!it.isAttachedToWindow) {
                        runCatching {
                            banner.popupWindow?.dismiss()
                        }
                    } else {
                        it.addOnAttachStateChangeListener(
                            PopupDismissOnDetach(it, scope, banner)
                        )
                    }
                }

                // Bind ad to the collapsible layout
                collapseLayout?.findViewById<FrameLayout>(R.id.bannerAdCollapse_container)
                    ?.let { container ->
                        container.removeAllViews()
                        runCatching {
                            // The large ad goes into the popup. If loadedAd is not a View, the
                            // cast throws, the error is swallowed, and the container stays empty.
                            container.addView(largeAd.loadedAd as View)
                        }
                    }

                // Show the separator line, and the close button after 1688ms
                if (widgetDetail.collapsePosition == "top") {
                    // For a top popup, the separator and close button on its bottom edge are
                    // shown. The bottom case below mirrors this with the top-edge views.
                    collapseLayout?.findViewById<View>(R.id.bannerAdCollapseBottom_line)?.visibility =
                        View.VISIBLE
                    collapseLayout?.findViewById<ImageView>(R.id.bannerAdCollapseBottom_close)
                        ?.let { close ->
                            close.setOnClickListener {
                                // Closing dismisses the popup, so the dismiss listener binds the
                                // collapse ad.
                                banner.popupWindow?.dismiss()
                            }
                            // The close button stays in its layout-defined state until 1688 ms
                            // after this post.
                            close.postDelayed({
                                makeVisible(close)
                            }, 1688L)
                        }
                } else {
                    collapseLayout?.findViewById<View>(R.id.bannerAdCollapseTop_line)?.visibility =
                        View.VISIBLE
                    collapseLayout?.findViewById<ImageView>(R.id.bannerAdCollapseTop_close)
                        ?.let { close ->
                            close.setOnClickListener {
                                banner.popupWindow?.dismiss()
                            }
                            close.postDelayed({
                                makeVisible(close)
                            }, 1688L)
                        }
                }
            }
        }
    }

    /**
     * Shows the popup at a bottom offset.
     */
    private fun showPopupBottom(
        activity: Activity,
        scope: CoroutineScope,
        banner: AdHolder,
        offsetY: Int
    ) {
        // Rechecked because this runs later from a post, when the activity may have finished
        // meanwhile.
        if (!activity.isDestroyed && !activity.isFinishing) {
            runCatching {
                val popupWindow = banner.popupWindow
                val rootView = banner.rootView
                if (popupWindow != null && rootView != null) {
                    // Gravity.BOTTOM makes offsetY count upward from the screen bottom. Exceptions
                    // from showAtLocation are discarded.
                    popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, offsetY)
                }
            }.getOrNull()
        }
    }

    /**
     * Shows the popup at a top offset.
     */
    private fun showPopupTop(
        activity: Activity,
        scope: CoroutineScope,
        banner: AdHolder,
        loc: IntArray
    ) {
        if (!activity.isDestroyed && !activity.isFinishing) {
            runCatching {
                val popupWindow = banner.popupWindow
                val rootView = banner.rootView
                if (popupWindow != null && rootView != null) {
                    // The offset is the anchor's top on screen, so the popup's top edge lines up
                    // with the anchor's top. Example: loc[1] = 300 puts the popup 300 px from the
                    // top.
                    popupWindow.showAtLocation(rootView, Gravity.TOP, 0, loc[1])
                }
            }.getOrNull()
        }
    }

    /**
     * Makes an [ImageView] visible, ignoring errors.
     */
    private fun makeVisible(imageView: ImageView) {
        // Runs from postDelayed, so any error is swallowed rather than thrown on the main loop.
        runCatching {
            imageView.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the log message for a failure.
     */
    private fun errorMessage(e: Throwable): String {
        return "error:" + e.message
    }

    /**
     * Called only from the popup dismiss listeners, handing the collapse ad to the holder.
     */
    private fun bindAd(bannerAd: IKSdkBaseLoadedAd) {
        banner.bindAd(bannerAd)
    }
}
