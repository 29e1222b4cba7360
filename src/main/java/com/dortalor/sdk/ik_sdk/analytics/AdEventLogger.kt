package com.dortalor.sdk.ik_sdk.analytics

import android.os.Bundle
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.config.RemoteConfigLogs
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer

/**
 * Sends the SDK's and the app's analytics events to Firebase Analytics. Events logged before the
 * SDK knows the application context are dropped.
 */
object AdEventLogger {

    @JvmStatic
    fun logEvent(eventName: String, params: Bundle) {
        val context = SdkInitializer.appContext ?: return
        RemoteConfigLogs.errorLogger.logEvent(context, eventName, params)
    }

    @JvmStatic
    fun log(eventName: String, params: Bundle) = logEvent(eventName, params)

    @JvmStatic
    fun logEvent(eventName: String, params: Map<*, *>) =
        logEvent(eventName, Bundle().apply { params.forEach { (key, value) -> putString(key.toString(), value?.toString()) } })

    /** The flag is passed on by the SDK's callers and does not change the event. */
    @JvmStatic
    fun logEvent(eventName: String, withSession: Boolean, vararg params: Pair<String, String>) =
        logEvent(eventName, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })

    @JvmStatic
    fun logBundle(eventName: String, params: Bundle) = logEvent(eventName, params)

    /** An ad's paid impression: its value and where it was shown. */
    @JvmStatic
    fun logRevenue(
        eventName: String, value: Double, currencyCode: String?, precision: String?,
        adUnitId: String?, adNetwork: String, adFormat: String, screen: String,
    ) = logEvent(eventName, Bundle().apply {
        putDouble("value", value)
        putString("currency", currencyCode)
        putString("precision", precision)
        putString("ad_unit_id", adUnitId)
        putString("ad_network", adNetwork)
        putString("ad_format", adFormat)
        putString("placement", screen)
    })

    /** How an ad network's SDK init ended and how long it took; code and message only for a failure. */
    @JvmStatic
    fun logSdkInit(network: String, durationMillis: Long, status: String, errorCode: Int?, errorMessage: String?) =
        logEvent("sdk_init", Bundle().apply {
            putString("ad_network", network)
            putLong("duration_ms", durationMillis)
            putString("status", status)
            errorCode?.let { putInt("error_code", it) }
            errorMessage?.let { putString("message", it) }
        })

    /** A new messaging token goes to the SDK's debug log only. */
    @JvmStatic
    fun logToken(token: String) = AdLogger.log("IKSdk") { "fcm token: $token" }
}
