package com.dortalor.sdk.ik_sdk.callback

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Told how one network load of an ad object of type [T] (a banner, a native ad) ended. */
interface AdLoadCallback2<T> {
    fun onAdLoaded(result: T)

    fun onAdError(error: IKAdError)
}
