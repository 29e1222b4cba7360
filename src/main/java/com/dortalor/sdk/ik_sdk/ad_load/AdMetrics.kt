package com.dortalor.sdk.ik_sdk.ad_load

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

/** The FCM topics the SDK follows, and the country whose topic the device takes. */
object AdMetrics {
    private const val UNKNOWN_COUNTRY = "ik_ukn"

    /** The device's country as [fcmStatus] last found it; empty before that. */
    @JvmField
    @Volatile
    var countryCode = ""

    /** The country topics this process has asked for, dropped again by [reset]. */
    private val countryTopics = mutableSetOf<String>()

    fun fcmLookup(topic: String) {
        if (topic.startsWith("ikn_sdk_tp_")) countryTopics += topic
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }

    /** The SIM's country, else the network's; [UNKNOWN_COUNTRY] when neither is known. */
    suspend fun fcmStatus(context: Context): String =
        (loadSimCountry(context)?.takeUnless { it.isBlank() }
            ?: loadNetworkCountry(context)?.takeUnless { it.isBlank() }
            ?: UNKNOWN_COUNTRY).also { countryCode = it }

    fun isUnknown(country: String): Boolean = country == UNKNOWN_COUNTRY

    fun reset() {
        countryTopics.forEach { FirebaseMessaging.getInstance().unsubscribeFromTopic(it) }
        countryTopics.clear()
    }
}
