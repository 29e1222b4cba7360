package com.dortalor.android.datasourceadapter.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dortalor.android.datasourceadapter.callback.FullScreenAdCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads5.AdsManager

/**
 * The resume ad: when the app comes back to the foreground, an app-open ad shows over the activity
 * the user returns to, unless resume ads are off or that activity has them disabled.
 */
object ResumeAdManager {
    @JvmField
    var loadEnabled = true

    private val disabledActivities = mutableSetOf<Class<out Activity>>()

    @JvmStatic
    fun removeActivityEnableShowResumeAd(activityClass: Class<out Activity>) {
        disabledActivities += activityClass
    }

    /** Follows the app's activities to see when it returns from the background. */
    @JvmStatic
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var startedActivities = 0
            private var wasInBackground = false

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                if (startedActivities == 1 && wasInBackground) {
                    wasInBackground = false
                    showResumeAd(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                if (startedActivities == 0 && !activity.isChangingConfigurations) wasInBackground = true
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    private fun showResumeAd(activity: Activity) {
        if (!loadEnabled || !AdsManager.resumeAdsEnabled || activity.javaClass in disabledActivities) return
        AdsManager.showSplashAd(activity, "resume", 0L, object : FullScreenAdCallback {
            override fun onAdsDismiss() = Unit
            override fun onAdsShowFail(iKAdError: IKAdError) = Unit
            override fun onAdsShowTimeout() = Unit
            override fun onAdsShowed() = Unit
        })
    }
}
