package com.dortalor.sdk.ik_sdk.app

/** Whether the app is in the foreground, and whether its process lifecycle is still alive. */
object LifecycleState {
    @Volatile
    @JvmStatic
    var isForeground = false
        private set

    @Volatile
    @JvmStatic
    var active = true

    @JvmStatic
    fun onStarted() {
        isForeground = true
        active = true
    }

    @JvmStatic
    fun onStopped() {
        isForeground = false
    }
}
