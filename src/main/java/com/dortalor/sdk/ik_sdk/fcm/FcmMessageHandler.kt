/*
 * Handles an incoming push message intent. It logs that the message arrived, copies the intent's
 * extras into a map and resolves an intent for the notification tap. If no tap intent or map
 * results, it hands the intent to the service's base handling. Otherwise it cancels FCM
 * notifications already on screen and shows its own notification, either directly or after Glide
 * loads an image. Analytics events mark the receiving, receive, active and normal stages, and
 * their failures are swallowed.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.app.NotificationManager
import android.content.Intent
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FcmMessageHandler(
    private val intent: Intent,
    private val service: IkmCoreFMService
) {
    /**
     * The scope is used only to launch the fallback tracking call, so invoke returns without
     * waiting for it.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val extras = intent.extras

        // Logging is wrapped so an analytics failure cannot stop message handling; each event
        // below follows the same pattern.
        try {
            AdEventLogger.logEvent(
                "ik_feature_fcm_track", false,
                "action" to "track", "status" to "receiving"
            )
        } catch (e: Throwable) {
        }

        // With no extras there is nothing to show, so the message is dropped after only the
        // "receiving" event.
        if(extras == null) {
            return
        }

        // Copies the message extras into a plain map
        val baseData = try {
            // Null or empty keys and null values are skipped, so extras {"a":1, "":2, "b":null}
            // give {"a":1}. Any exception yields a null map, which later forces the fallback path.
            withContext(Dispatchers.Default) {
                extras.let { e ->
                    val map = mutableMapOf<String, Any>()
                    e.keySet().forEach { key ->
                        val v = e.get(key)
                        if (!key.isNullOrEmpty() && v != null) map[key] = v
                    }
                    map
                }
            }
        } catch (e: Exception) {
            null
        }

        try {
            // The cast throws if notify_send_id is present but is not a String, and the catch then
            // drops this event.
            val baseSend = baseData?.get("notify_send_id") as String?
            AdEventLogger.logEvent(
                "ik_feature_fcm_track", false,
                "action" to "track",
                "status" to "receive",
                "notify_send_id" to (baseSend ?: "")
            )
        } catch (e: Throwable) {
        }
        // LaunchClassResolver returns null when the map lacks a non-blank title, which also sends
        // the message down the fallback path.
        val defaultFeatureIntentDeferred = withContext(Dispatchers.IO) {
            LaunchClassResolver(baseData, service).invoke()
        }
        val defaultFeatureIntent = defaultFeatureIntentDeferred
        val data = baseData
        // On the fallback path the intent gets feature, data_value and send id extras, with empty
        // strings when they are absent. The map's send id is preferred over the one in the extras.
        if (defaultFeatureIntent == null || data == null) {
            val sendId = data?.get("notify_send_id") as String? ?: ""
            try {
                intent.putExtra("ik_notify_feature", extras.getString("feature", ""))
                intent.putExtra("ik_data_value", extras.getString("data_value", ""))
                intent.putExtra(
                    "notify_send_id",
                    if (sendId.isBlank()) extras.getString("notify_send_id", "") else sendId
                )
            } catch (e: Throwable) {
            }
            service.handleIntentBase(intent)
            // Tracking runs in the caller's scope, so invoke returns right after the intent is
            // handed off.
            scope.launch {
                TrackNotifyLambda(data).invoke()
            }
            return
        }

        // Removes FCM notifications that are already shown
        val notificationManager = service.getSystemService("notification") as? NotificationManager
        // A notification is cancelled if it is on "fcm_channel_id" or its tag contains
        // "FCM-Notification" in any case. A notification that matches both gets cancel called
        // twice.
        notificationManager?.activeNotifications?.forEach { notification ->
            try {
                val tag = notification?.tag
                val id = notification?.id
                val channelId = notification?.notification?.channelId
                if(id != null && channelId == "fcm_channel_id") {
                    try {
                        notificationManager.cancel(tag, id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (tag != null && id != null && (
                            tag.contains("FCM-Notification") || tag.lowercase().contains("fcm-notification")
                            )
                ) {
                    notificationManager.cancel(tag, id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A non-String image value throws ClassCastException here, and invoke does not catch it.
        val imageUrl = data["ik_hp_ntf_image"] as String?
        if(imageUrl.isNullOrBlank()) {
            IkmCoreFMService.showNotification(
                service, data, null, extras, defaultFeatureIntent
            )
        } else {
            // Glide loads the image asynchronously with a 3000 ms timeout, and the notification is
            // shown through ImageTarget. The "active" event below can therefore be logged before
            // the load finishes.
            Glide.with(service).asBitmap().load(imageUrl).timeout(3000)
                .into(ImageTarget(service, data, extras, defaultFeatureIntent))
        }

        try {
            AdEventLogger.logEvent(
                "ik_feature_fcm_track", false,
                "action" to "track",
                "status" to "active",
                "notify_send_id" to ((data["notify_send_id"] as String?) ?: "")
            )
        } catch (e: Throwable) {
        }

    }
}
