package com.dortalor.app.translate_3.presentation.ocr.preview

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import backend.TranslateBackendServer
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.createManifestProviders
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalFragment
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeFragment
import java.time.Duration

/** Screens opened from the app's start through its own Hilt graph, which fills their members: the camera, voice and landscape screens. */
@RunWith(RobolectricTestRunner::class)
class ScreensFromTheStartTest {

    /** The app's start, with the splash's open ad closed as a user closes it. */
    private fun start(): ActivityController<MainActivity> {
        createManifestProviders()
        TranslateBackendServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        closeAdsUntil(controller.get()) { navHost(controller).navController.currentDestination?.id != R.id.splashFragment }
        return controller
    }

    private fun navHost(controller: ActivityController<MainActivity>) =
        controller.get().supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

    @Test
    fun cameraShortcutOpensTheCameraScreenWithItsMembersInjected() {
        val context = RuntimeEnvironment.getApplication()
        val controller = start()
        controller.newIntent(Intent(context, MainActivity::class.java).putExtra("ACTION_EXTRA_KEY", "ACTION_SHORTCUT_CAMERA"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val host = navHost(controller)
        assertEquals(R.id.cameraPreviewFragment, host.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment as CameraPreviewFragment
        assertNotNull(fragment.liveCameraProcessor)
        assertNotNull(fragment.interAd)
        assertNotNull(fragment.sharePreferenceProvider)
    }

    @Test
    fun voiceAndLandscapeScreensGetTheirMembersFromTheGraph() {
        val host = navHost(start())
        host.navController.navigate(R.id.translateRealTimeFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val voice = host.childFragmentManager.primaryNavigationFragment as TranslateRealTimeFragment
        assertNotNull(voice.ttsManager)
        assertNotNull(voice.loadingDialogManager)
        assertNotNull(voice.interAd)

        host.navController.navigate(R.id.action_translateRealTimeFragment_to_fragmentTranslateViewHorizontal)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val landscape = host.childFragmentManager.primaryNavigationFragment as TranslateViewHorizontalFragment
        assertNotNull(landscape.ttsManager)
    }
}
