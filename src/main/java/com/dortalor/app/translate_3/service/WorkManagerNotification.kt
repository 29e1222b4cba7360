/*
 * Posts a high-priority notification whose title and text come from the input data, with string
 * resources as fallbacks. It registers "service_channel" on every run, then chooses the
 * notification form. On a daily run the screen and lock state decide between an auto-cancel
 * notification and an ongoing call-category one, and other runs always get the auto-cancel form.
 * Before posting, it logs the text to analytics and cancels every notification the app is showing,
 * so only the new one remains.
 */
package com.dortalor.app.translate_3.service

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.app.translate_3.MainActivity
import com.translater.language.translator.voice.photo.R
import kotlin.random.Random

class WorkManagerNotification(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    private val context: Context = appContext

    override suspend fun doWork(): Result {
        // Create a Notification channel
        val name = "name"
        val descriptionText = "descriptionText"
        val importance = android.app.NotificationManager.IMPORTANCE_HIGH
        val mChannel =
            android.app.NotificationChannel("service_channel", name, importance)
        mChannel.description = descriptionText
        // Register the channel with the system.
        val notificationManager: android.app.NotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.createNotificationChannel(mChannel)
        // key_is_daily defaults to false, so work queued without it takes the non-daily branch
        // with id 100213.
        val isDaily = inputData.getBoolean("key_is_daily", false)
        val contentText = inputData.getString("key_notify_msg")
            ?: context.getString(R.string.txt_msg_title_noti_1)
        val contentTitle = inputData.getString("key_notify_title")
            ?: context.getString(R.string.txt_msg_des_noti_1)

        val powerManager = context.getSystemService(PowerManager::class.java)
        val isInteractive = powerManager.isInteractive
        val keyguardManager = context.getSystemService(KeyguardManager::class.java)
        if (isDaily) {
            // Screen on and unlocked: plain auto-cancel notification, otherwise an ongoing call-category one
            val notification = if (isInteractive && !(powerManager.isInteractive && keyguardManager.isKeyguardLocked)) {
                NotificationCompat.Builder(context, "service_channel")
                    .setSmallIcon(R.drawable.ic_app_notify)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(createMainPendingIntent(context))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // Hiện trên màn hình khóa
                    .setAutoCancel(true)
                    .build()
            } else {
                // This form is ongoing and has no auto-cancel, so tapping it does not remove it;
                // it stays until it is cancelled, for example by the cancelAll of a later run.
                NotificationCompat.Builder(context, "service_channel")
                    .setSmallIcon(R.drawable.ic_app_notify)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(createMainPendingIntent(context))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // Hiện trên màn hình khóa
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setOngoing(true)
                    .build()
            }
            with(applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager) {
                val notificationText = "$contentTitle, $contentText"
                AnalyticsTracker.logNotification(notificationText, "first_open")

                // cancelAll clears every notification this app has posted, including an ongoing
                // one from an earlier daily run, before the new one goes out.
                cancelAll()
                notify(100214, notification)
            }
        } else {
            val notification = NotificationCompat.Builder(context, "service_channel")
                .setSmallIcon(R.drawable.ic_app_notify)
                .setContentIntent(createMainPendingIntent(context))
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) // Hiện trên màn hình khóa
                .setAutoCancel(true)
                .build()
            with(applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager) {
                val notificationText = "$contentTitle, $contentText"
                AnalyticsTracker.logNotification(notificationText, "first_open")

                cancelAll()
                notify(100213, notification)
            }
        }

        return Result.success()
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun createMainPendingIntent(context: Context): PendingIntent? {

        // A fresh random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT
        // does not rewrite the one behind an earlier notification.
        val requestCode = Random.nextInt()
        val intent = Intent(applicationContext, MainActivity::class.java)
        // With both flags, an existing MainActivity in the task receives the intent through
        // onNewIntent and the activities above it are cleared, instead of a new instance being
        // stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // These extras and the action mark the launch as coming from a notification, for
        // MainActivity to read.
        intent.putExtra("ACTION_EXTRA_KEY", "key_is_daily")
        intent.putExtra("ACTION_FROM_NOTIFY", true)
        intent.action = "key_is_daily"


        // From Android 12 a PendingIntent must declare its mutability, so this branch adds
        // FLAG_IMMUTABLE; older versions get only FLAG_UPDATE_CURRENT.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        } else {
            PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
}
