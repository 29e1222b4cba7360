package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The layout a native ad is shown in: the screen names the views that take the ad's headline,
 * body, call to action and media.
 */
class IkmWidgetAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var titleView: TextView? = null
    private var bodyView: TextView? = null
    private var callToActionView: TextView? = null
    private var mediaView: IkmWidgetMediaView? = null

    fun setTitleView(view: TextView?) {
        titleView = view
    }

    fun setBodyView(view: TextView?) {
        bodyView = view
    }

    fun setCallToActionView(view: TextView?) {
        callToActionView = view
    }

    fun getCallToActionView(): TextView? = callToActionView

    fun setMediaView(view: IkmWidgetMediaView?) {
        mediaView = view
    }

    companion object {
        /** A full-screen layout starts in its normal arrangement; the portrait and square ones stay hidden. */
        @JvmStatic
        fun setupLayout(layout: IkmWALF) {
            layout.containerNor?.visibility = VISIBLE
            layout.containerPor?.visibility = GONE
            layout.containerSquare?.visibility = GONE
        }
    }

    /** Puts [ad]'s text into the views named on this layout; the media view stays as laid out. */
    fun bind(ad: NativeAd) {
        titleView?.text = ad.headline
        bodyView?.text = ad.body
        callToActionView?.text = ad.callToAction
    }
}
