/*
 * Counts on how many separate days the app has been opened and stores the count in shared
 * preferences, along with the day of the last launch as a yyyyMMdd string. getLaunchCount is the
 * entry point, and getLastLaunchDate reads the stored day. The first call only records today and
 * returns 0. Later calls add one only when today is past the stored day. The companion also holds
 * the fixed list of feature cards for the intro screen.
 */
package com.dortalor.android.datasourceadapter.common3

import androidx.core.content.edit
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.model.FeatureType
import com.dortalor.app.translate_3.model.IntroFeatureModel
import com.translater.language.translator.voice.photo.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LaunchCounter(
    val sharePreferenceProvider: SharePreferenceProvider,
    private val remoteConfigController: RemoteConfigRepository
) {

    private var counted = false
    val numberDayFirstRange = 2 to 4
    private val numberDaySecondRange = 3 to 5

    /**
     * The result is a count of distinct days, not of calls: several calls on the same day return
     * the same number. For example, a stored count of 2 with an earlier stored day returns 3 and
     * saves today, and a second call that day returns 3 again.
     */
    fun getLaunchCount(): Int {
        val lastDate = getLastLaunchDate()
        val pref = sharePreferenceProvider.preferences
        var count = 0
        if (!lastDate.isNullOrBlank()) {
            count = pref.getInt(PREF_TIMES_LAUNCH_APP, 0)
            // If parsing returns null, the current Date is used, so the comparison below fails and
            // nothing is counted.
            val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(getLastLaunchDate() ?: "") ?: Date()
            val lastDateNumber = DateUtils2.formatDateAsInt(date)
            val now = DateUtils2.formatDateAsInt(null)
            // Both days go through DateUtils2.formatDateAsInt and are compared as integers, with
            // null standing for the current day.
            if (now > lastDateNumber) {
                count++
                pref.edit { putInt(PREF_TIMES_LAUNCH_APP, count) }
                val saveFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                pref.edit(commit = false) {
                    putString(PREF_DATE_LAST_LAUNCH_APP, saveFormat.format(Date(System.currentTimeMillis())))
                }
            }
            // Logs the count under this tag at error level on each call that has a stored day.
            val logger = timber.log.Timber.Forest
            logger.tag("AdsStrategyController")
            logger.e("getNumberDayUse: $count")
        } else {
            // With no stored day, or a blank one, today is saved and the count is left at 0.
            val saveFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            pref.edit(commit = false) {
                putString(PREF_DATE_LAST_LAUNCH_APP, saveFormat.format(Date(System.currentTimeMillis())))
            }
        }
        return count
    }

    /**
     * Missing keys fall back to "", so callers test with isNullOrBlank rather than null alone.
     */
    fun getLastLaunchDate(): String? =
        sharePreferenceProvider.preferences.getString(PREF_DATE_LAST_LAUNCH_APP, "") as String


    companion object {

        private const val PREF_DATE_LAST_LAUNCH_APP = "PREF_DATE_LAST_LAUNCH_APP"
        private const val PREF_TIMES_LAUNCH_APP = "PREF_TIMES_LAUNCH_APP"

        /**
         * Six intro cards in display order, each pairing a FeatureType with its picture, title and
         * description resources.
         */
        val introFeatures = listOf(
            IntroFeatureModel(FeatureType.CAMERA, R.drawable.img_function_camera, R.string.camera_title, R.string.camera_desc),
            IntroFeatureModel(FeatureType.QUICK_TRANSLATE, R.drawable.img_function_quick_translate, R.string.quick_translate_title, R.string.quick_translate_desc),
            IntroFeatureModel(FeatureType.FILE, R.drawable.img_function_file, R.string.file_title, R.string.file_desc),
            IntroFeatureModel(FeatureType.CONVERSATION, R.drawable.img_function_conversation, R.string.conversation_title, R.string.conversation_desc),
            IntroFeatureModel(FeatureType.PHRASE, R.drawable.img_function_phrase, R.string.phrase_title, R.string.phrase_desc),
            IntroFeatureModel(FeatureType.GPT, R.drawable.img_function_gpt, R.string.gpt_title, R.string.gpt_desc),
        )
    }
}
