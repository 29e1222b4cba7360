/*
 * A FrameLayout that inflates the interstitial activity layout into itself. It holds a countdown
 * config and a listener assigned from outside; nothing in this class reads either field.
 */
package com.dortalor.android.sdk.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dortalor.sdk.ik_sdk.ad.AdCountdownTimer
import com.dortalor.sdk.ik_sdk.callback.AdShowListener
import com.translater.language.translator.voice.photo.R

class IkmInterAdH5View(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    @JvmField
    var h5AdConfig: AdCountdownTimer? = null

    var adEventCallback: AdShowListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ikml_inter_activity, this, true)

        findViewById<View>(R.id.interAd_closeContainer)?.setOnClickListener {
        }
    }


}
