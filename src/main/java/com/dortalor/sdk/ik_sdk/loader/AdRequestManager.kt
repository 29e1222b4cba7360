package com.dortalor.sdk.ik_sdk.loader

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The SDK's side of the app's activities: the scope its show events are relayed on, the activity
 * in front, and the activity callbacks that the SDK's lifecycle observer passes every event on to.
 */
object AdRequestManager {
    @JvmStatic
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val lifecycleCallbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    private var currentActivity: WeakReference<Activity>? = null

    /** The activity last created, resumed or paused; it stays current until it is destroyed. */
    @JvmStatic
    fun trackActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    @JvmStatic
    fun untrackActivity(activity: Activity) {
        if (currentActivity?.get() === activity) currentActivity = null
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivity?.get()
}
