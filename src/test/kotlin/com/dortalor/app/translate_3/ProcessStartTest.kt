package com.dortalor.app.translate_3

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.LocaleList
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dortalor.android.datasourceadapter.consentform.CmpLogger
import com.dortalor.android.datasourceadapter.locale.LocaleUtil
import com.dortalor.android.datasourceadapter.translate.MultiEventReceiver
import com.dortalor.android.datasourceadapter.update.AppUpdateManager
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity
import com.dortalor.app.translate_3.presentation.AppUser
import com.dortalor.app.translate_3.presentation.home.HomeFragment
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.service.NotificationDailyNewWorker
import com.dortalor.app.translate_3.service.ScreenUnlockService
import com.google.android.gms.ads.StandInAds
import com.translater.language.translator.voice.photo.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors

/** The app started as a device starts it: the manifest's providers first, then MainActivity under TranslateApplication. */
@RunWith(RobolectricTestRunner::class)
class ProcessStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as TranslateApplication
    private val zone = TimeZone.getDefault()

    @After
    fun serverAndZoneAsBefore() {
        System.clearProperty("firebase.remoteconfig.file")
        TimeZone.setDefault(zone)
    }

    private var user: AppUser? = null

    /** The app started from the launcher, its first open taken to the home screen as a user takes it. */
    private fun start(): AppUser = AppUser().also { user = it }

    @After
    fun closeUser() {
        user?.close()
    }

    @Test
    fun theProvidersStartTheAppLanguageHelperAndItsLocaleReceiver() {
        start()
        // MultiLanguageInitializer ran from androidx.startup's provider; once the queue was idle the locale receiver listens.
        assertSame(app, LocaleUtil.application)
        val system = LocaleList.getDefault()
        try {
            LocaleList.setDefault(LocaleList(Locale.FRANCE))
            app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Locale.FRANCE, MultiEventReceiver.lastLocale)
        } finally {
            LocaleList.setDefault(system)
        }
    }

    @Test
    fun theResumeAdShowsWhenTheAppComesBack() {
        val user = start()
        user.controller.pause().stop()
        user.controller.start().resume()
        user.waitFor { StandInAds.findCloseButton(user.activity) != null }
        assertNotNull(StandInAds.findCloseButton(user.activity))
    }

    @Test
    fun theResumeAdLeavesTheProcessTextPopupAlone() {
        val user = start()
        val selection = Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "good morning")
        user.controller.pause().stop()
        // Text selected in another app twice: each popup brings the app back from the background, and goes.
        repeat(2) {
            val popup = Robolectric.buildActivity(BackgroundProcessTextActivity::class.java, selection).setup()
            idleUntil(3_000) { StandInAds.findCloseButton(popup.get()) != null }
            assertNull(StandInAds.findCloseButton(popup.get()))
            popup.pause().stop().destroy()
        }
        // The app itself comes back: its resume ad shows again.
        user.controller.start().resume()
        user.waitFor { StandInAds.findCloseButton(user.activity) != null }
        assertNotNull(StandInAds.findCloseButton(user.activity))
    }

    @Test
    fun afterTheSplashConsentIsSettledAndAdsAreEnabled() {
        val user = start()
        assertFalse(CmpLogger.needRequest(user.activity))
        assertTrue(CmpLogger.isAdEnabled())
    }

    @Test
    fun aChosenRatingEnablesTheRateButton() {
        val user = start()
        user.tap(R.id.btnSetting, R.id.settingFragment)
        val settings = user.fragment
        val dialog = { settings.childFragmentManager.findFragmentByTag(RatingAppDialog::class.java.simpleName) as RatingAppDialog? }
        user.tap(user.view(R.id.tvRateApp)) { dialog()?.isClickRate == true }
        val button = dialog()!!.binding.rateUsBtn
        assertFalse(button.isEnabled)
        user.tap(dialog()!!.binding.rateusStarsContainer.getChildAt(2))
        assertTrue(button.isEnabled)
        // Three stars ask for feedback, and the dialog closes.
        assertEquals(user.activity.getString(R.string.title_rate_3sao), dialog()!!.binding.title.text.toString())
        assertEquals(user.activity.getString(R.string.feed_back), button.text.toString())
        val shown = dialog()!!
        user.tap(button) { !shown.isAdded }
        assertFalse(shown.isAdded)
    }

    @Test
    fun theServedDailyReminderIsStoredAndPosted() {
        serveRemoteConfig("""{"config_noti_daily_new":"{\"enable\":true,\"day\":[],\"time\":8,\"apart\":3,\"number\":1}"}""")
        val preferences = start().activity.viewModel.sharePreferenceProvider.sharedPreferences
        idleUntil { preferences.getString("PREF_SAVE_DATA_DAILY_NOTIFY_NEW", null) != null }
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        val worker = app.workManagerConfiguration.workerFactory.createWorker(app, NotificationDailyNewWorker::class.java.name, parameters)
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as NotificationDailyNewWorker).doWork() })
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(100217))
    }

    @Test
    fun theUnlockReminderOpensTheWordOfTheDay() {
        // A zone where it is now afternoon, a time frame the served config allows.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 13 - utcHour)))
        serveRemoteConfig("""{"config_noti_active_device":"{\"enable\":true,\"time_frame\":[2],\"number\":1}"}""")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val user = start()
        val preferences = user.activity.viewModel.sharePreferenceProvider.sharedPreferences
        idleUntil { preferences.getString("config_noti_active_device", null) != null }
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == ScreenUnlockService::class.java.name }
        Robolectric.buildService(ScreenUnlockService::class.java, started).create().startCommand(0, 1)
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { notifications.getNotification(ScreenUnlockService.NOTIFICATION_ID) != null }
        val tap = shadowOf(notifications.getNotification(ScreenUnlockService.NOTIFICATION_ID).contentIntent).savedIntent
        user.controller.newIntent(tap)
        user.waitFor { user.screen == R.id.dictionaryFm }
        assertEquals(R.id.dictionaryFm, user.screen)
    }

    @Test
    fun aServedUpdateSwitchAsksPlayForAnUpdate() {
        serveRemoteConfig("""{"config_in_app_update":true}""")
        // The check runs where home is made: once the served value is in, a user leaves home and comes back to it.
        val user = start()
        user.waitFor { TranslateApplication.getRemoteData()["config_in_app_update"]?.getBoolean() == true }
        user.tap(R.id.btnDictionary, R.id.dictionaryFm)
        user.back { user.screen == R.id.homeFragment }
        // Its listener waits on Play's update manager (with no Play Store here it reports no update).
        val home = user.fragment as HomeFragment
        assertNotNull((home.mInAppUpdateManager as AppUpdateManager).listener)
    }
}
