package com.dortalor.sdk.ik_sdk.ad_load

import android.util.Log
import com.google.gson.Gson

/**
 * The SDK's debug log. Messages are built lazily, only when the entry is written.
 */
object AdLogger {
    @JvmStatic
    var enabled = false

    private val gson = Gson()

    /** The Gson that log payloads are written with. */
    @JvmStatic
    fun gson(): Gson = gson

    @JvmStatic
    fun log(priority: Int, prefix: String, tag: String, force: Boolean, message: () -> Any?) {
        if (!enabled && !force) return
        Log.println(priority, prefix + tag, message().toString())
    }

    @JvmStatic
    fun log(tag: String, message: () -> Any?) = log(Log.DEBUG, "", tag, false, message)

    @JvmStatic
    fun log(message: String) = log(Log.DEBUG, "", "IKSdk", false) { message }
}
