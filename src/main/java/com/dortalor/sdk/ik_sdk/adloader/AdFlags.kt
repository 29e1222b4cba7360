package com.dortalor.sdk.ik_sdk.adloader

import android.content.Context

/** Which ad networks this build can use; AppLovin MAX counts only when its SDK is in the app. */
object AdFlags {
    @Volatile
    var isMaxAvailable = false
        private set

    /** Set once the MAX SDK is ready: its loaders load at once, else they wait up to 3 s for it. */
    @Volatile
    var skipLoad = false
        private set

    fun init(context: Context) {
        isMaxAvailable = runCatching {
            Class.forName("com.applovin.sdk.AppLovinSdk", false, context.classLoader)
        }.isSuccess
        skipLoad = isMaxAvailable
    }
}
