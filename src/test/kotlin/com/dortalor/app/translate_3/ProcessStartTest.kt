package com.dortalor.app.translate_3

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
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
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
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

    /** The remote config's server side: the values a fetch gets from now on. */
    private fun serveRemoteConfig(json: String) {
        val file = File.createTempFile("remote-config", ".json").apply { deleteOnExit(); writeText(json) }
        System.setProperty("firebase.remoteconfig.file", file.path)
    }

    /** Starts the app; a returning user has the first open (language, onboarding, feature choice, its notification) behind them. */
    private fun start(returning: Boolean = true): ActivityController<MainActivity> {
        if (returning) app.getSharedPreferences("ALL_LANGUAGE_TRANSLATOR_3", Context.MODE_PRIVATE).edit()
            .putBoolean("SET_LANGUAGE", true).putBoolean("SET_ONBOARDING", true).putBoolean("PREF_SKIP_SELECT_FEATURE", true)
            .putBoolean("PREF_KEY_SHOW_NOTIFY_FIRST_OPEN_APP", true).commit()
        backend.TranslateBackendServer.start()
        createManifestProviders()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        closeAdsUntil(controller.get()) { destination(controller.get()) != R.id.splashFragment }
        return controller
    }

    private fun destination(activity: MainActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController.currentDestination?.id

    /** A finger's tap: unlike performClick, a disabled view ignores it. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theProvidersStartTheAppLanguageHelperAndItsLocaleReceiver() {
        start(returning = false)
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
        val controller = start()
        val activity = controller.get()
        closeAdsUntil(activity) { destination(activity) == R.id.homeFragment }
        controller.pause().stop()
        controller.start().resume()
        idleUntil { StandInAds.findCloseButton(activity) != null }
        assertNotNull(StandInAds.findCloseButton(activity))
    }

    @Test
    fun afterTheSplashConsentIsSettledAndAdsAreEnabled() {
        val activity = start().get()
        assertFalse(CmpLogger.needRequest(activity))
        assertTrue(CmpLogger.isAdEnabled())
    }

    @Test
    fun aChosenRatingEnablesTheRateButton() {
        val activity = start().get()
        val navigation = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        navigation.navigate(R.id.settingFragment)
        closeAdsUntil(activity) { destination(activity) == R.id.settingFragment }
        activity.findViewById<View>(R.id.tvRateApp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment!!
        val dialog = settings.childFragmentManager.findFragmentByTag(RatingAppDialog::class.java.simpleName) as RatingAppDialog
        idleUntil { dialog.isClickRate }
        val button = dialog.binding.rateUsBtn
        assertFalse(button.isEnabled)
        dialog.binding.rateusStarsContainer.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.isEnabled)
        tap(button)
        // Three stars ask for feedback, and the dialog closes.
        idleUntil { !dialog.isAdded }
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theServedDailyReminderIsStoredAndPosted() {
        serveRemoteConfig("""{"config_noti_daily_new":"{\"enable\":true,\"day\":[],\"time\":8,\"apart\":3,\"number\":1}"}""")
        val activity = start().get()
        val preferences = activity.viewModel.sharePreferenceProvider.sharedPreferences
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
        val controller = start()
        val preferences = controller.get().viewModel.sharePreferenceProvider.sharedPreferences
        idleUntil { preferences.getString("config_noti_active_device", null) != null }
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == ScreenUnlockService::class.java.name }
        Robolectric.buildService(ScreenUnlockService::class.java, started).create().startCommand(0, 1)
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        idleUntil { notifications.getNotification(ScreenUnlockService.NOTIFICATION_ID) != null }
        val tap = shadowOf(notifications.getNotification(ScreenUnlockService.NOTIFICATION_ID).contentIntent).savedIntent
        controller.newIntent(tap)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dictionaryFm, destination(controller.get()))
    }

    @Test
    fun aServedUpdateSwitchAsksPlayForAnUpdate() {
        serveRemoteConfig("""{"config_in_app_update":true}""")
        val activity = start().get()
        closeAdsUntil(activity) { destination(activity) == R.id.homeFragment }
        // The check ran: its listener waits on Play's update manager (with no Play Store here it reports no update).
        val home = activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment as HomeFragment
        assertNotNull((home.mInAppUpdateManager as AppUpdateManager).listener)
    }
}
