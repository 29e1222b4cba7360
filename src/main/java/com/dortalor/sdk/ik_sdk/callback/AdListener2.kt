package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told how the show of a full-screen ad for a screen ends: shown (with its ad type and format), dismissed or failed. */
interface AdListener2 {
    fun onAdsShowed(adType: Int, format: String)

    fun onAdsDismiss()

    fun onAdsShowFail(error: IKAdError)
}
