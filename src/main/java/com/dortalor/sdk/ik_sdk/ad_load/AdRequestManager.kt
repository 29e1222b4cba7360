package com.dortalor.sdk.ik_sdk.ad_load

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The activity in front, the SDK parts that follow the app's activities, and the scope the SDK's
 * show events are relayed on.
 */
object AdRequestManager {
    @JvmStatic
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Told every activity event the SDK's own observer gets. */
    @JvmField
    val lifecycleCallbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    private var current: WeakReference<Activity>? = null

    /** The activity last created, resumed or paused; it stays current until it is destroyed. */
    @JvmStatic
    val currentActivity: Activity? get() = current?.get()

    @JvmStatic
    fun trackActivity(activity: Activity) {
        current = WeakReference(activity)
    }

    @JvmStatic
    fun untrackActivity(activity: Activity) {
        if (current?.get() === activity) current = null
    }
}
