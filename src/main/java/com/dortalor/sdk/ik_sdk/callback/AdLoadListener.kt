package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told whether an ad for a screen finished loading. */
interface AdLoadListener {
    fun onAdLoaded()

    fun onAdLoadFail(error: IKAdError)
}
