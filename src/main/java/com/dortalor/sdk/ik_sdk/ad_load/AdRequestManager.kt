package com.dortalor.sdk.ik_sdk.ad_load

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/** The activity in front, and the SDK parts that follow the app's activities. */
object AdRequestManager {
    /** Told every activity event the SDK's own observer gets. */
    @JvmField
    val lifecycleCallbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    private var current: WeakReference<Activity>? = null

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
