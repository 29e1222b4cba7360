/*
 * Background work that posts a lock-screen word-of-the-day notification. Each run creates a
 * high-importance channel on Android 8 and later, and stops with failure if remote config turns
 * the feature off. Otherwise it reads one of four stored DictionaryModel JSON entries at random
 * and builds the title and text from one random meaning. Tapping the notification opens
 * MainActivity with lock-screen extras, and FullScreenWidgetActivity is its full-screen intent.
 * The notification is logged to analytics, the app's earlier notifications are cleared, and it is
 * posted under a fixed id.
 */
package com.dortalor.app.translate_3.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.widget.FullScreenWidgetActivity
import com.translater.language.translator.voice.photo.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale
import kotlin.random.Random
import kotlin.reflect.KClass

class LockScreenWorkManagerNotification(
    val context: Context, workerParams: WorkerParameters
) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // A new provider is built over the named preference file, with a Moshi that uses Kotlin
        // reflection to decode the stored word objects.
        val provider: SharePreferenceProvider = SharePreferenceProvider(
            context.getSharedPreferences(
                "ALL_LANGUAGE_TRANSLATOR_3", Context.MODE_PRIVATE
            ), Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        )

        // Channels exist only from Android 8, and creating one with an id that already exists just
        // updates it, so running this every time is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = "1997"
            val name = "name"
            val descriptionText = "descriptionText"
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = descriptionText
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC;
            val notificationManager: NotificationManager = applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
        // A missing key or any exception while reading remote config yields null, and the check
        // below lets null through, so only an explicit false stops the work.
        val enabled = kotlin.runCatching {
            TranslateApplication.getRemoteData()["enable_lock_screen_notification"]?.getBoolean()
        }.getOrNull()
        if (enabled == false) {
            return Result.failure()
        }
        // The upper bound is exclusive, so typeRandomWord is 1 to 4; a roll of 3 reads
        // key_pref_random_word_3.
        val typeRandomWord = Random.nextInt(1, 5)
        val key = "key_pref_random_word_$typeRandomWord"

        // Stored value is read according to the requested type; objects are kept as JSON
        val sharedPreferences = provider.sharedPreferences
        val type: KClass<*> = DictionaryModel::class
        val randomWord: DictionaryModel? = when (type) {
            Float::class -> sharedPreferences.getFloat(key, 0.0f) as DictionaryModel
            Int::class -> sharedPreferences.getInt(key, 0) as DictionaryModel
            Long::class -> sharedPreferences.getLong(key, 0L) as DictionaryModel
            String::class -> sharedPreferences.getString(key, "") as DictionaryModel
            Boolean::class -> sharedPreferences.getBoolean(key, false) as DictionaryModel
            else -> {
                // A missing or empty entry gives a null word without parsing, while malformed JSON
                // makes fromJson throw and fails the work.
                val string = sharedPreferences.getString(key, "")
                val adapter = provider.moshi.adapter(DictionaryModel::class.java)
                if (string.isNullOrEmpty()) null else adapter.fromJson(string)
            }
        }

        // With no stored word, both parts stay null, so the notification has no title or text and
        // the analytics label below becomes "null, null".
        val pair = randomWord?.let {
            // random() throws on an empty meanings list; title and text come from the one meaning
            // it picks.
            val meaning = it.meanings.random()
            // For a word "run" whose picked meaning has part of speech "Verb", the title reads
            // "run (V)".
            val titleNotify = "${it.work} (${meaning.partOfSpeech.format()})"
            val contentNotify = meaning.definition

            Pair(titleNotify, contentNotify)
        } ?: Pair(null, null)

        val builder = NotificationCompat.Builder(context, "service_channel").apply {
            setSmallIcon(R.drawable.ic_app_notify)
            setContentTitle(pair.first)
            setContentText(pair.second)
            // A random request code makes it unlikely to match an earlier PendingIntent, which
            // FLAG_UPDATE_CURRENT would otherwise overwrite.
            val requestCode = Random.nextInt()
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("ACTION_EXTRA_KEY", "key_is_lock_screen")
            intent.putExtra("ACTION_FROM_NOTIFY", true)
            intent.action = "key_is_lock_screen"
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // required on that branch.
            val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            setContentIntent(pendingIntent)
            // Over a locked screen the system opens the lock-screen card in place of the heads-up.
            setFullScreenIntent(
                PendingIntent.getActivity(
                    context, requestCode, Intent(context, FullScreenWidgetActivity::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ), true
            )
            priority = NotificationCompat.PRIORITY_HIGH
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            extend(NotificationCompat.WearableExtender())
            setCategory(NotificationCompat.CATEGORY_CALL)
            setOngoing(true)
        }
        val notification = builder.build()
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AnalyticsTracker.logNotification(
            "${pair.first}, ${pair.second}", "word_of_day"
        )

        // cancelAll removes every notification the app is showing, not just an earlier word, so
        // only the new one remains.
        notificationManager.cancelAll()

        notificationManager.notify(100215, notification)

        return Result.success()
    }

}

/** The short label of a part of speech, as the word-of-the-day title shows it. */
private fun String.format(): String = when (lowercase(Locale.ROOT)) {
    "verb" -> "V"
    "adjective" -> "Adj"
    "pronoun" -> "P"
    "preposition" -> "Pre"
    "noun" -> "N"
    "adverb" -> "Adv"
    else -> this
}
