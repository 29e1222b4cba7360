/*
 * Posts a word-of-the-day notification from a background job. doWork takes its text from
 * getDictionary, which fetches a random word and translates it from English into the saved source
 * language. It then asks the AI dictionary use case for meanings and, when the input flag is set,
 * translates the first definition into the saved target language. Any failure in that chain other
 * than cancellation yields null, and doWork then falls back to one of five fixed words, so a
 * notification is still posted.
 */
package com.dortalor.app.translate_3.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.core.app.NotificationCompat
import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.mapper.toDictionaryModel
import com.dortalor.android.datasourceadapter.common3.NotificationChannelHelper.Companion.createNotificationChannel2
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translatemodel.createDefaultSourceLanguage
import com.dortalor.android.datasourceadapter.translatemodel.createDefaultTargetLanguage
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.request.AiDictionaryRequest
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.AiDictionaryLiteTextUseCase
import com.dortalor.app.translate_3.domain.usecase.GetRandomWordUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.model.OpenAiModel
import com.translater.language.translator.voice.photo.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random

@HiltWorker
class DictionaryDailyService @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val getRandomWordUseCase: GetRandomWordUseCase,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val aiDictionaryTextUseCase: AiDictionaryLiteTextUseCase,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        createNotificationChannel2()
        LoggerProvider2.setTag("DictionaryDailyService")
        LoggerProvider2.log("doWOrk")
        // With the key absent this is false, and the definition stays in the source language.
        val translateToOtherLanguage = inputData.getBoolean("key_dictionary_language_from", false)
        val dictionary = getDictionary(translateToOtherLanguage)
        // The pair holds the title and then the body. The title is the word plus a short tag for
        // the first meaning's part of speech: "run" with "Verb" lowercases to "verb" and becomes
        // "run (V)", while an unlisted part such as "article" is shown as it is. A null result or
        // one with no meanings picks a random fixed entry.
        val notificationMessage = if (dictionary != null && dictionary.meanings.isNotEmpty()) {
            "${dictionary.work} (${
                dictionary.meanings.first().partOfSpeech.let { partOfSpeech ->
                    when (partOfSpeech.lowercase(Locale.ROOT)) {
                        "verb" -> "V"
                        "adjective" -> "Adj"
                        "pronoun" -> "P"
                        "preposition" -> "Pre"
                        "noun" -> "N"
                        "adverb" -> "Adv"
                        else -> partOfSpeech
                    }
                }
            })" to dictionary.meanings.first().definition
        } else
            listOf(
                "Sonder (N)" to "The realization that every person you encounter has a life as complex as your own.",
                "Petrichor (N)" to "The pleasant earthy scent after rain.",
                "Clinomania (N)" to "The desire to stay in bed longer than necessary.",
                "Vellichor (N)" to "The gentle sadness and inspiration felt in old bookstores.",
                "Meraki (N)" to "To do something with creativity, soul, and love.",
            ).random()
        // The channel id here must match a channel registered with the system, or the notification
        // is not shown on Android 8 and later.
        val notification = NotificationCompat.Builder(appContext, "service_channel").apply {
            setSmallIcon(R.drawable.ic_app_notify)
            setContentTitle(notificationMessage.first)
            setContentText(notificationMessage.second)
            // A fresh request code gives each run its own PendingIntent, so FLAG_UPDATE_CURRENT
            // does not rewrite the extras of one left over from an earlier notification.
            val requestCode = Random.nextInt()
            // The action and extras mark the launch as coming from this notification, and
            // SINGLE_TOP reuses the activity when it is already on top.
            val intent = Intent(applicationContext, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra("ACTION_EXTRA_KEY", "WordOfTheDayNotify")
                putExtra("ACTION_FROM_NOTIFY", true)
                action = "WordOfTheDayNotify"
            }
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // is added only there.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(
                    appContext, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            else PendingIntent.getActivity(
                appContext, requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            setContentIntent(pendingIntent)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            extend(NotificationCompat.WearableExtender())
            setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
            // Ongoing keeps the notification from being swiped away.
            setOngoing(true)
        }.build()
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        AnalyticsTracker.logNotification("${notificationMessage.first}, ${notificationMessage.second}", "word_of_day")
        // A fixed id means each run replaces the previous word-of-the-day notification instead of
        // adding another.
        notificationManager.notify(100216, notification)

        return Result.success()
    }

    private suspend fun getDictionary(translateToOtherLanguage: Boolean): DictionaryModel? {
        // When no language is saved, the default source and target language codes are used
        // instead.
        val sourceLanguage =
            LanguagePrefs.getLanguageFrom(sharePreferenceProvider)?.code ?: LanguageModel.createDefaultSourceLanguage().code
        val targetLanguage =
            LanguagePrefs.getLanguageTo(sharePreferenceProvider)?.code ?: LanguageModel.createDefaultTargetLanguage().code

        // A failed word fetch ends the lookup with null. Cancellation is rethrown so a stopped job
        // ends instead of being treated as a failure.
        val word = try {
            getRandomWordUseCase().getOrThrow()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            return null
        }
        return try {
            // The random word is treated as English. If translation fails, the result is null and
            // the fixed fallback words are used.
            val wordInSourceLanguage =
                word.translate("en", sourceLanguage) ?: return null
            val requestDictionary = AiDictionaryRequest(
                wordInSourceLanguage,
                sourceLanguage,
                OpenAiModel.GPT_4O_MINI.model
            )
            val dictionaryRespone =
                aiDictionaryTextUseCase(requestDictionary).getOrThrow().toDictionaryModel()
            // With translation on, a response with no meanings gives null. A failed definition
            // translation returns the response untranslated. On success only the first meaning is
            // kept, with its definition replaced: three meanings become one.
            if (translateToOtherLanguage) {
                val meaning = dictionaryRespone.meanings.firstOrNull()
                    ?: return null
                val translatedDefinition =
                    meaning.definition.translate(sourceLanguage, targetLanguage)
                        ?: return dictionaryRespone
                dictionaryRespone.copy(
                    meanings = mutableListOf(meaning.copy(definition = translatedDefinition))
                )
            } else {
                dictionaryRespone
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            null
        }
    }

    /**
     * Swallows every error except cancellation and returns null, so callers treat a failed
     * translation like a missing one.
     */
    private suspend fun String.translate(from: String, to: String): String? {
        return try {
            val translateResponse = googleTranslateUseCase.invoke(
                this, from, to, "yes"
            )
            translateResponse.getOrThrow().translatedText
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            null
        }
    }
}
