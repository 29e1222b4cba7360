package com.dortalor.app.translate_3

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.navigation.fragment.NavHostFragment
import com.translater.language.translator.voice.photo.R
import com.dortalor.app.translate_3.presentation.AppUser
import com.dortalor.app.translate_3.service.IKFirebaseMessagingService
import com.dortalor.sdk.ik_sdk.billing.BillingController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun launch(intent: Intent? = null): MainActivity = start(intent).get()

    private fun start(intent: Intent? = null): ActivityController<MainActivity> {
        createManifestProviders()
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idle()
        closeAdsUntil(controller.get()) { currentDestination(controller.get()) != R.id.splashFragment }
        return controller
    }

    private fun currentDestination(activity: MainActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun aFirstOpenGoesThroughLanguageAndOnboardingAndALaterOpenThroughTheFeatureChoice() {
        // The first open: the splash ad closed, the app language's Done, Back on the onboarding (AppUser's way home).
        val user = AppUser()
        assertEquals(R.id.homeFragment, user.screen)
        user.controller.pause().stop().destroy()

        // A later open: the feature choice once, whose Start waits for a feature and then leads home.
        val later = launch()
        assertEquals(R.id.selectFeatureFragment, currentDestination(later))
        val start = later.findViewById<android.view.View>(R.id.btnStart)
        assertFalse(start.isEnabled)
        val phrase = later.findViewById<android.view.View>(R.id.sfPhrase)
        assertEquals("Phrase", phrase.findViewById<android.widget.TextView>(R.id.tvFeatureName).text.toString())
        (phrase.findViewById<android.view.View>(R.id.tvFeatureName).parent as android.view.View).performClick()
        idleUntil { start.isEnabled }
        assertTrue(start.isEnabled)
        Thread.sleep(600)
        start.performClick()
        closeAdsUntil(later) { currentDestination(later) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, currentDestination(later))
        // The home's bottom banner is the collapsible one its widget config names.
        val banner = { (later.findViewById<android.view.ViewGroup>(R.id.frameAds).getChildAt(0) as android.view.ViewGroup).getChildAt(0) }
        idleUntil { banner() is com.google.android.gms.ads.AdView }
        assertEquals("bottom", (banner() as com.google.android.gms.ads.AdView).collapsible)
        // The AI models are asked for in the chosen app language ("en"; the stand-in backend names them by it).
        val models = { later.viewModel.sharePreferenceProvider.getList<com.dortalor.app.translate_3.domain.model.ItemAIModel>("KEY_LIST_AI_MODEL") }
        idleUntil { !models().isNullOrEmpty() }
        assertTrue(models()!!.all { it.title.endsWith("(en)") })
        user.close()
    }

    @Test
    fun aTurnOfTheDeviceDuringTheSplashCountsOneSession() {
        createManifestProviders()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val preferences = controller.get().viewModel.sharePreferenceProvider.sharedPreferences
        assertEquals(R.id.splashFragment, currentDestination(controller.get()))
        assertEquals(1, preferences.getInt("KEY_SESSION_APP", 0))
        // The user turns the device while the splash shows: the screen is made again, in the same open.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.splashFragment, currentDestination(controller.get()))
        assertEquals(1, preferences.getInt("KEY_SESSION_APP", 0))
    }

    @Test
    fun aPurchaseMakesTheUserPremiumAtOnce() {
        val user = AppUser()
        val removeAds = user.view<android.view.View>(R.id.imgRemoveAds)
        assertTrue(removeAds.isShown)
        // No store here: test code hands a purchase to the listener the app gave the SDK, from a thread of its own as the SDK does.
        Thread { BillingController.dataListener!!.onProductPurchased("life_time_remove_ads", null) }.apply { start(); join() }
        user.waitFor { !removeAds.isShown }
        assertFalse(removeAds.isShown)
        assertTrue(user.activity.viewModel.isRemoveAd())
        user.close()
    }

    @Test
    fun aPushMessagesTapOpensTheScreenItsFeatureNames() {
        val user = AppUser()
        user.controller.pause().stop().destroy()
        // A push message naming the word of the day becomes a notification; its tap starts the app with the message's data.
        val service = Robolectric.setupService(IKFirebaseMessagingService::class.java)
        service.handleIntent(
            Intent("com.google.firebase.MESSAGING_EVENT").putExtra("ik_hp_ntf_title", "Word of the day").putExtra("feature", "WordOfTheDayNotify")
        )
        val notifications = { shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications }
        idleUntil { notifications().any { shadowOf(it).contentTitle == "Word of the day" } }
        val tapped = shadowOf(notifications().single { shadowOf(it).contentTitle == "Word of the day" }.contentIntent).savedIntent
        val later = launch(tapped)
        // The splash held the feature; Skip on the feature choice leads home, and on to the word of the day.
        assertEquals(R.id.selectFeatureFragment, currentDestination(later))
        later.findViewById<android.view.View>(R.id.btnSkip).performClick()
        closeAdsUntil(later) { currentDestination(later) == R.id.dictionaryFm }
        assertEquals(R.id.dictionaryFm, currentDestination(later))
        user.close()
    }

    @Test
    fun pinnedWidgetBroadcastMarksTheWidgetAdded() {
        val activity = launch()
        activity.sendBroadcast(Intent("ACTION_PIN_WIDGET").putExtra("KEY_WIDGET_NAME", "HOME_WIDGET"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.viewModel.isAddedWidget())
    }

    @Test
    fun externalOpenSwitchTurnsTheAliasOffAndOn() {
        val activity = launch()
        val alias = ComponentName(activity, MainActivity.ACTION_VIEW_EXTERNAL_ALIAS_NAME)
        activity.handleActionViewExternalEnable(false)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, activity.packageManager.getComponentEnabledSetting(alias))
        activity.handleActionViewExternalEnable(true)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.packageManager.getComponentEnabledSetting(alias))
    }

    @Test
    fun shortcutsOpenTheActivityWithTheirAction() {
        val activity = launch()
        activity.initShortCut()
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(activity)
        assertEquals(setOf("ACTION_SHORTCUT_TRANSLATE", "ACTION_SHORTCUT_VOICE", "ACTION_SHORTCUT_CAMERA"), shortcuts.map { it.id }.toSet())
        assertEquals("ACTION_SHORTCUT_VOICE", shortcuts.single { it.id == "ACTION_SHORTCUT_VOICE" }.intent.getStringExtra("ACTION_EXTRA_KEY"))
    }

    @Test
    fun aShortcutWaitsOutTheSplashAndANewIntentOpensItsScreen() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val controller = start(Intent(context, MainActivity::class.java).putExtra("ACTION_EXTRA_KEY", "ACTION_SHORTCUT_VOICE"))
        val activity = controller.get()
        // Opened while the splash was up, the action waits to be handed on once the home screen shows.
        assertEquals("ACTION_SHORTCUT_VOICE", activity.viewModel.pendingWidgetAction.value)

        controller.newIntent(Intent(context, MainActivity::class.java).putExtra("ACTION_EXTRA_KEY", "ACTION_SHORTCUT_TRANSLATE"))
        shadowOf(Looper.getMainLooper()).idle()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        assertEquals(R.id.translatorFragment, navController.currentDestination?.id)
        assertEquals("ACTION_OPEN_FROM_HOME_SCREEN", navController.currentBackStackEntry?.arguments?.getString("ACTION_SCREEN"))
        assertEquals(null, activity.intent.getStringExtra("ACTION_EXTRA_KEY"))
    }

    @Test
    fun theFloatingBubblesScreensOpenByTheirExtra() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val controller = start()
        for ((extra, screen) in listOf("CameraPreviewFragment" to R.id.cameraPreviewFragment, "QuickTranslateFragment" to R.id.quickTranslateFm)) {
            controller.newIntent(Intent(context, MainActivity::class.java).putExtra("ACTION_EXTRA_KEY", extra))
            closeAdsUntil(controller.get()) { currentDestination(controller.get()) == screen }
            assertEquals(screen, currentDestination(controller.get()))
        }
    }
}
