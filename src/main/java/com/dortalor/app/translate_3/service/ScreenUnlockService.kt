/*
 * A started service that may post one reminder notification each time handleActionUserPresent is
 * called. onCreate registers a receiver for user-present, screen-on and screen-off broadcasts, and
 * onDestroy unregisters it. Each check reads a JSON config from shared preferences and requires a
 * minimum number of calendar days since the last send. It then picks a random title and message
 * for the current hour's time frame, but only if the config enables that frame. Posting a
 * notification stores the send time under the same preference key the next check reads, which
 * links each send to the next.
 */
package com.dortalor.app.translate_3.service

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.dortalor.android.datasourceadapter.common3.NotificationChannelHelper
import com.dortalor.android.datasourceadapter.screenunlock.ScreenUnlockServiceBase
import com.dortalor.android.datasourceadapter.screenunlock.UserPresentReceiver
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.model.ConfigActiveDeviceNotificationModel
import com.dortalor.app.translate_3.model.TimeFrame
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random

@AndroidEntryPoint
class ScreenUnlockService : ScreenUnlockServiceBase()  {

    companion object {
        /**
         * A fixed id means each new notification replaces the previous one if it is still shown.
         */
        const val NOTIFICATION_ID = 200_000
    }

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher
    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    /**
     * Being lazy defers the string lookups until first use, after the service context is attached.
     * Entries that take appName fill it in as a format argument, and the others are used as they
     * are.
     */
    private val morningNotifications: List<Pair<String, String>> by lazy {
        val appName = getString(R.string.app_name)
        listOf(
            Pair(
                getString(R.string.txt_msg_title_noti_screen_unlock_morning_1),
                getString(R.string.txt_msg_description_noti_screen_unlock_morning_1, appName)
            ),
            Pair(
                getString(R.string.txt_msg_title_noti_screen_unlock_morning_2),
                getString(R.string.txt_msg_description_noti_screen_unlock_morning_2, appName)
            ),
            Pair(
                getString(R.string.txt_msg_title_noti_screen_unlock_morning_3),
                getString(R.string.txt_msg_description_noti_screen_unlock_morning_3)
            )
        )
    }

    /**
     * This pool uses the general messages and is also the fallback for any time frame other than
     * the three named ones.
     */
    private val afternoonNotifications: List<Pair<String, String>> by lazy {
        val appName = getString(R.string.app_name)
        listOf(
            Pair(
                getString(R.string.txt_msg_title_noti_general_1, appName),
                getString(R.string.txt_msg_description_noti_general_1)
            ),
            Pair(
                getString(R.string.txt_msg_title_noti_general_2),
                getString(R.string.txt_msg_description_noti_general_2, appName)
            ),
            Pair(
                getString(R.string.txt_msg_title_noti_general_3),
                getString(R.string.txt_msg_description_noti_general_3, appName)
            )
        )
    }

    private val eveningNotifications: List<Pair<String, String>> by lazy {
        val appName = getString(R.string.app_name)
        listOf(
            Pair(
                getString(R.string.txt_msg_title_noti_evening_1),
                getString(R.string.txt_msg_description_noti_evening_1)
            ),
            Pair(
                getString(R.string.txt_msg_title_noti_evening_2),
                getString(R.string.txt_msg_description_noti_evening_2, appName)
            ),
            Pair(
                getString(R.string.txt_msg_title_noti_evening_3),
                getString(R.string.txt_msg_description_noti_evening_3)
            )
        )
    }

    /**
     * The same instance must be registered in onCreate and unregistered in onDestroy, so it is
     * kept in a field.
     */
    private val screenUnlockReceiver = UserPresentReceiver(this)

    private fun createNotificationChannel() {
        // This is called once from onCreate, so it runs before any check can post.
        NotificationChannelHelper.createNotificationChannel2()
    }

    private fun createPendingAction(): PendingIntent {
        // A random request code gives each send its own PendingIntent rather than reusing and
        // updating an earlier one.
        val requestCode = Random.nextInt()
        val openIntent = Intent(applicationContext, MainActivity::class.java).apply {
            // Together with CLEAR_TOP, an existing MainActivity in the task gets the intent
            // through onNewIntent and the activities above it are cleared, instead of a new copy
            // being stacked.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The daily reminder's action (as WorkManagerNotification's): the tap opens the word of the day.
            putExtra("ACTION_EXTRA_KEY", "key_is_daily")
        }

        // From Android 12 a PendingIntent must declare whether it is mutable, so IMMUTABLE is
        // added there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                requestCode,
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_IMMUTABLE
            )!!
        } else {
            PendingIntent.getActivity(
                this,
                requestCode,
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )!!
        }
    }

    /**
     * The current hour (0–23) is matched against each TimeFrame's inclusive start and end hours,
     * and the first match wins. For example, a frame from 12 to 17 would match hour 17 but not 18.
     * Configured ids that match no TimeFrame are dropped. If the hour falls in no frame, or its
     * frame is not configured, the result is null.
     */
    private fun getNotificationContent(timeFrames: List<Int>): Pair<String, String>? {
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val currentTf = TimeFrame.entries.firstOrNull {
            !(currentHour < it.startHour || currentHour > it.endHour)
        }
        val alarmTimeFrames = timeFrames.mapNotNull { tfId ->
            TimeFrame.entries.firstOrNull { it.id == tfId }
        }
        return if (alarmTimeFrames.contains(currentTf)) {
            when (currentTf) {
                TimeFrame.MORNING -> morningNotifications.randomOrNull()
                TimeFrame.AFTERNOON -> afternoonNotifications.randomOrNull()
                TimeFrame.EVENING -> eveningNotifications.randomOrNull()
                else -> afternoonNotifications.randomOrNull()
            }
        } else null
    }

    fun handleActionUserPresent() {
        // Without this grant nothing is read or posted.
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The preference read and JSON parsing run on the IO dispatcher, and lifecycleScope
            // ties the job to the service's lifecycle.
            lifecycleScope.launch(ioDispatcher) {
                val configJson = sharePreferenceProvider.sharedPreferences
                    .getString("config_noti_active_device", "")
                val configAdapter = sharePreferenceProvider.moshi
                    .adapter(ConfigActiveDeviceNotificationModel::class.java)
                // A missing or empty stored string gives null, which ends the check without a
                // notification.
                val configActiveDeviceNotification =
                    if (!configJson.isNullOrEmpty()) configAdapter.fromJson(configJson) else null
                if (configActiveDeviceNotification == null) return@launch

                // number is the minimum count of calendar days between sends.
                if (configActiveDeviceNotification.enable && configActiveDeviceNotification.timeFrame.isNotEmpty()) {
                    val minDaysBetween = configActiveDeviceNotification.number
                    // The default of 0 is what the day count treats as never sent.
                    val lastSendTime = sharePreferenceProvider.sharedPreferences
                        .getLong("KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME", 0L)

                    // Whole calendar days between the last sent notification and today
                    var daysSinceLastSend = 0
                    try {
                        val today = Calendar.getInstance()
                        val lastSendDay = Calendar.getInstance()
                        lastSendDay.timeInMillis = lastSendTime
                        today.set(Calendar.HOUR_OF_DAY, 0)
                        today.set(Calendar.MINUTE, 0)
                        today.set(Calendar.SECOND, 0)
                        today.set(Calendar.MILLISECOND, 0)
                        lastSendDay.set(Calendar.HOUR_OF_DAY, 0)
                        lastSendDay.set(Calendar.MINUTE, 0)
                        lastSendDay.set(Calendar.SECOND, 0)
                        lastSendDay.set(Calendar.MILLISECOND, 0)
                        // Both dates are cut to local midnight, so this counts calendar days
                        // rather than 24-hour spans. For example, a send at 23:30 yesterday and a
                        // check at 00:10 today give 1. A span over a daylight-saving shift is an
                        // hour off, so it is rounded to whole days. A stored time of 0 means
                        // nothing was ever sent, which yields a very large count that always
                        // passes the check below.
                        daysSinceLastSend =
                            Math.round((today.timeInMillis - lastSendDay.timeInMillis) / 86400000.0).toInt()
                    } catch (e: Exception) {
                        // Falls back to 0 days
                    }
                    // For example, with number = 2, a send yesterday gives 1 and is skipped, while
                    // a send two days ago gives 2 and goes ahead. A number of 0 or less never
                    // blocks.
                    if (daysSinceLastSend < minDaysBetween) return@launch

                    // A null result (the current hour is not in an enabled frame) ends the check
                    // without updating the send time, so a later unlock in an enabled frame can
                    // still send.
                    val (title, message) = getNotificationContent(configActiveDeviceNotification.timeFrame)
                        ?: return@launch
                    sendNotification(title, message)
                }
            }
        }
    }

    private fun sendNotification(title: String, message: String) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On Android 8 and later, a notification is only shown if a channel with this id has been
        // created.
        with(NotificationCompat.Builder(applicationContext, "service_channel")) {
            setSmallIcon(R.drawable.ic_app_notify)
            setContentTitle(title)
            setContentText(message)
            setContentIntent(createPendingAction())
            // Priority only takes effect before Android 8; from then on the channel's importance
            // applies.
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setStyle(NotificationCompat.BigTextStyle())
            setCategory(NotificationCompat.CATEGORY_CALL)
            setAutoCancel(true)

            // Posting under NOTIFICATION_ID replaces any earlier notification from this service.
            notificationManager.notify(
                NOTIFICATION_ID,
                build()
            )
            AnalyticsTracker.logNotification("$title, $message", "active_device")
            // The send time is stored only after posting. apply writes it asynchronously, and this
            // stored value is what the next check's day count compares against.
            lifecycleScope.launch(ioDispatcher) {
                val editor = sharePreferenceProvider.sharedPreferences.edit()
                editor.putLong("KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME", System.currentTimeMillis())
                editor.apply()
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        // SCREEN_ON and SCREEN_OFF are only delivered to receivers registered at runtime, so
        // registration is tied to the service's lifetime.
        registerReceiver(screenUnlockReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        })
        createNotificationChannel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This undoes the registration from onCreate. Unregistering a receiver that was never
        // registered throws an exception.
        unregisterReceiver(screenUnlockReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after killing it, passing a null
        // intent, which is accepted here.
        return START_STICKY
    }

}
