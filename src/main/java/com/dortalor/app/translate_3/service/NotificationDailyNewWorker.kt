package com.dortalor.app.translate_3.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dortalor.android.datasourceadapter.notification.DailyNotificationDefaults
import com.dortalor.android.datasourceadapter.common3.NotificationChannelHelper
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.ConfigDataNotificationDailyNew
import com.translater.language.translator.voice.photo.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Calendar
import java.util.Locale

/**
 * The daily reminder that the home screen schedules at the configured hours. It posts only when
 * the stored config (config_noti_daily_new) is enabled and today is one of its days; an empty day
 * list means every day. A tap opens the app.
 */
@HiltWorker
class NotificationDailyNewWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sharePreferenceProvider: SharePreferenceProvider,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val json = sharePreferenceProvider.preferences.getString("PREF_SAVE_DATA_DAILY_NOTIFY_NEW", "")
        val config = (if (!json.isNullOrEmpty()) {
            sharePreferenceProvider.moshi.adapter(ConfigDataNotificationDailyNew::class.java).fromJson(json)
        } else null) ?: DailyNotificationDefaults.create()
        if (!config.enable || !isToday(config.day)) {
            return Result.success()
        }
        NotificationChannelHelper.createNotificationChannel2()
        val intent = appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
        val pendingIntent = intent?.let {
            PendingIntent.getActivity(
                appContext, 0, it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        val notification = NotificationCompat.Builder(appContext, "service_channel")
            .setSmallIcon(R.drawable.ic_app_notify)
            .setContentTitle(appContext.getString(R.string.app_name))
            .setContentText(appContext.getString(R.string.notify_daily_new_text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)
        return Result.success()
    }

    /** Days are matched by English name, long or short, in any case. */
    private fun isToday(days: List<String>): Boolean {
        if (days.isEmpty()) return true
        val calendar = Calendar.getInstance()
        val names = listOf(Calendar.LONG, Calendar.SHORT).mapNotNull {
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, it, Locale.ENGLISH)
        }
        return days.any { day -> names.any { it.equals(day.trim(), ignoreCase = true) } }
    }

    private companion object {
        const val NOTIFICATION_ID = 100217
    }
}
