package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context

/** The SDK's hold on the running app: its application context, set when the SDK starts. */
object DisplayUtils {
    @Volatile
    var currentContext: Context? = null
        private set

    fun init(context: Context) {
        currentContext = context.applicationContext
    }

    /** Starts attribution (Adjust) with the SDK's token and environment. */
    suspend fun initAdjust(context: Context) {
        AdjustInitializer2(context).run()
    }
}
