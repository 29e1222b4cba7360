package com.dortalor.sdk.ik_sdk.ad_load

import android.app.Activity
import android.content.Context
import com.dortalor.android.datasourceadapter.callback.MainResumeAdCallback

/**
 * The SDK's hold on the running app: its application context, set when the SDK starts, the
 * activity in front and the state of the resume ad that covers it.
 */
object DisplayUtils {
    @Volatile
    var currentContext: Context? = null
        private set

    /** Set by MainActivity so the resume ad's callbacks can reach its floating views. */
    @JvmStatic
    var resumeCallback: MainResumeAdCallback? = null

    @JvmStatic
    @Volatile
    var resumeAdShowing = false

    fun init(context: Context) {
        currentContext = context.applicationContext
    }

    /** Starts attribution (Adjust) with the SDK's token and environment. */
    suspend fun initAdjust(context: Context) {
        AdjustInitializer2(context).run()
    }

    /** A screen at least 600dp wide on its short side. */
    @JvmStatic
    fun isTablet(): Boolean =
        (currentContext?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 600

    @JvmStatic
    fun currentActivity(): Activity? = AdRequestManager.currentActivity
}
