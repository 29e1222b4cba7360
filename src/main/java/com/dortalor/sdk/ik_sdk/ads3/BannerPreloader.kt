/*
 * Builds the log lines BannerLoadChecker writes when a screen has no widget entry, preloading is
 * disabled, or no adapters match.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object BannerPreloader {

    fun noScreenIdMessage(): String {
        return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
    }

    fun disablePreloadMessage(): String {
        return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.DISABLE_PRELOAD}"
    }

    fun noDataMessage(): String {
        return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
    }
}
