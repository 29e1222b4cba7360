package com.dortalor.sdk.ik_sdk.ad_load

import android.app.Activity
import android.content.Context
import com.dortalor.android.datasourceadapter.callback.MainResumeAdCallback
import com.dortalor.sdk.ik_sdk.loader.AdRequestManager

/**
 * The SDK's view of the device screen and of the app's front activity, with the state of the
 * resume ad that covers it.
 */
object DisplayUtils {
    @JvmStatic
    var appContext: Context? = null
        private set

    /** Set by MainActivity so the resume ad's callbacks can reach its floating views. */
    @JvmStatic
    var resumeCallback: MainResumeAdCallback? = null

    @JvmStatic
    @Volatile
    var resumeAdShowing = false

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /** A screen at least 600dp wide on its short side. */
    @JvmStatic
    fun isTablet(): Boolean =
        (appContext?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 600

    @JvmStatic
    fun currentActivity(): Activity? = AdRequestManager.getCurrentActivity()
}
