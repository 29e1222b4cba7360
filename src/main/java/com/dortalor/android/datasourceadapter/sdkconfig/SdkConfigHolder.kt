package com.dortalor.android.datasourceadapter.sdkconfig

import android.content.Context
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig

/** Reads the SDK's build configuration once at start-up, off the main thread. */
class SdkConfigHolder {
    fun initConfig(context: Context) {
        SdkConfig.getEnvironment()
    }

    fun initAdsConfig(context: Context) {
        SdkConfig.adPlacementConfig.size
    }

    companion object {
        @JvmField
        val instance = SdkConfigHolder()
    }
}
