/*
 * Receives Firebase Cloud Messaging pushes and turns them into one high-priority notification that
 * opens a caller-supplied activity intent. handleIntent passes each incoming intent to
 * FcmMessageHandler on a shared IO coroutine scope instead of the base service's handling, and
 * handleIntentBase gives access to that base handling. The companion showNotification converts the
 * push data into a string map and calls the instance showNotification. That method tags the
 * intent, builds the notification and its channel, and posts it on the main thread. It then stores
 * the post time and logs a "sent" event, while new tokens go to AdEventLogger.
 */
package com.dortalor.android.sdk.core.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.dortalor.sdk.ik_sdk.ad_load.FcmNotificationHelper
import com.dortalor.sdk.ik_sdk.ad_load.launchSafely
import com.dortalor.sdk.ik_sdk.ad_load.parallelBlocks
import com.dortalor.sdk.ik_sdk.analytics.AdEventLogger
import com.dortalor.sdk.ik_sdk.fcm.BigPictureLoader
import com.dortalor.sdk.ik_sdk.fcm.FcmMessageHandler
import com.dortalor.sdk.ik_sdk.fcm.LargeIconLoader
import com.dortalor.sdk.ik_sdk.prefs.writeLongPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.sqrt

open class IkmCoreFMService : FirebaseMessagingService() {

    /**
     * Every handleIntent call launches its work here, so showNotification runs on IO threads and
     * switches to Main only to post.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    // Scales the bitmap down to roughly maxIconSize bytes, keeping each side at least 24px
    fun scaleBitmap(image: Bitmap, maxIconSize: Int): Bitmap? = runCatching {
        // Bitmaps at or under the limit are returned as the same instance, unscaled.
        if (image.byteCount > maxIconSize) {
            // Byte count grows with area, so each side is scaled by the square root of the area
            // ratio: a 400x400 bitmap of 640,000 bytes with a limit of 160,000 gives a ratio of
            // 0.5 and a size of 200x200.
            val ratio = sqrt(maxIconSize / image.byteCount.toDouble())
            // Because of this clamp, a very small limit can still yield more bytes than
            // maxIconSize.
            val width = (image.width * ratio).toInt().let { if (it < 24) 24 else it }
            val height = (image.height * ratio).toInt().let { if (it < 24) 24 else it }
            // Any exception thrown here or above makes the function return null.
            Bitmap.createScaledBitmap(image, width, height, true)
        } else {
            image
        }
    }.getOrNull()

    /**
     * The whole body runs in runCatching, so a failure at any step posts nothing, logs no event
     * and is not rethrown.
     */
    suspend fun showNotification(
        dataMap: Map<String, String>,
        cropIcon: Bitmap?,
        params: Bundle,
        actIntent: Intent
    ) {
        runCatching {
            // One fixed number serves as the channel ID, the PendingIntent request code and the
            // notification ID, so each new push replaces the previous one.
            val idNotify = 899896
            val channelId = "$idNotify"
            val mNotifyManager =
                this@IkmCoreFMService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            actIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            actIntent.putExtra("ik_hp_ntf_from", "ik_feature_fcm")
            actIntent.putExtra("ik_sdk_action", "ik_sdk_action")
            actIntent.putExtra("ik_notify_feature", dataMap["feature"])
            // A missing data_value key becomes an empty string rather than null.
            actIntent.putExtra("ik_data_value", params.getString("data_value", ""))
            actIntent.putExtra("notify_send_id", dataMap["notify_send_id"])
            // Because the request code is reused, FLAG_UPDATE_CURRENT replaces the extras of any
            // existing PendingIntent with this push's extras.
            val pendingIntent = PendingIntent.getActivity(
                this@IkmCoreFMService,
                idNotify,
                actIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Destroy an old notification with the same ID
            mNotifyManager.cancel(idNotify)

            // Build notification
            val notificationParams = NotificationParams(params)

            // Find notification icon
            val smallIcon =
                FcmNotificationHelper.getNotificationIcon(notificationParams, this@IkmCoreFMService)
            // Both the title and the text fall back to the same literal when the push lacks them.
            val appName = dataMap["ik_hp_ntf_title"] ?: "Notify Application"
            val des = dataMap["ik_hp_ntf_des"] ?: "Notify Application"

            val customBuilder = NotificationCompat.Builder(this@IkmCoreFMService, channelId).apply {
                setSmallIcon(smallIcon)
                setContentTitle(appName)
                setContentText(des)
                setAutoCancel(true)
                setWhen(System.currentTimeMillis())
                setContentIntent(pendingIntent)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                // The style starts without a picture and gets one only if the image loaders below
                // run.
                setStyle(NotificationCompat.BigPictureStyle())
            }
            // With no bitmap, or one already recycled, the notification posts as text only.
            if (cropIcon != null && !cropIcon.isRecycled) {
                // Each scaled to its own limit: the large icon smaller, the big picture larger.
                parallelBlocks(
                    { BigPictureLoader(this@IkmCoreFMService, cropIcon, customBuilder)() },
                    { LargeIconLoader(this@IkmCoreFMService, cropIcon, customBuilder)() }
                )
            }
            // #1,Create the notification channel
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel whose ID already exists does not change its importance, so
            // repeated pushes are harmless here.
            val channel = NotificationChannel(channelId, "Notify Application", importance).apply {
                this.setShowBadge(true)
                setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                description = "Notify Application"
            }
            // #2,Create the channel for Android
            mNotifyManager.createNotificationChannel(channel)
            // #3,Show notification
            val notification = customBuilder.build()
            // Posting happens on the main dispatcher, and the method suspends until that is done.
            withContext(Dispatchers.Main) { mNotifyManager.notify(idNotify, notification) }
            val currentTime = System.currentTimeMillis()
            // Records when the last notification was posted under the h_f_l_t preference.
            writeLongPref("h_f_l_t", currentTime)
        }.onSuccess {
            // A failure in logging is swallowed so it cannot escape after the notification is
            // shown.
            runCatching {
                AdEventLogger.logEvent(
                    "ik_feature_fcm_track", false, "action" to "track",
                    "status" to "sent",
                    "notify_send_id" to (dataMap["notify_send_id"] ?: ""),
                    "sent_time" to (dataMap["sent_time"] ?: "")
                )
            }
        }
    }

    /**
     * handleIntent is final and overridden, so this is the only route to
     * FirebaseMessagingService's own handling.
     */
    fun handleIntentBase(intent: Intent) {
        super.handleIntent(intent)
    }

    /**
     * This returns at once, since all work is launched in scope and the handler receives the
     * coroutine scope.
     */
    final override fun handleIntent(intent: Intent) {
        scope.launchSafely {
            FcmMessageHandler(intent, this@IkmCoreFMService).invoke(this)
        }
    }

    final override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each token passed to super is also forwarded to the logger.
        AdEventLogger.logToken(token)
    }

    companion object {
        /** The form the message handler and its image callbacks call: the message's data as the push carried it. */
        @JvmStatic
        suspend fun showNotification(service: IkmCoreFMService, data: Map<String, Any?>?, cropIcon: Bitmap?, params: Bundle?, actIntent: Intent?) {
            // Entries with null values are dropped and the rest are turned into strings: a map of
            // "a" to 1 and "b" to null becomes a map of "a" to "1".
            val dataMap = data.orEmpty().mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap()
            // A null intent returns without showing anything, while a null Bundle is replaced by
            // an empty one.
            service.showNotification(dataMap, cropIcon, params ?: Bundle(), actIntent ?: return)
        }
    }
}
