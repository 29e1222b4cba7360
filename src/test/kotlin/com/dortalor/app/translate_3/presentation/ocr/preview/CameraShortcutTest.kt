package com.dortalor.app.translate_3.presentation.ocr.preview

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import backend.TranslateBackendServer
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.startMlKitOnce
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The camera shortcut opens the camera screen through the app's own Hilt graph, which fills the screen's members. */
@RunWith(RobolectricTestRunner::class)
class CameraShortcutTest {

    @Test
    fun cameraShortcutOpensTheCameraScreenWithItsMembersInjected() {
        startMlKitOnce()
        TranslateBackendServer.start()
        val context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The splash's open ad is closed as a user closes it.
        ArrayList<View>().also { controller.get().window.decorView.findViewsWithText(it, "close_ad", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .forEach { it.performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))

        controller.newIntent(Intent(context, MainActivity::class.java).putExtra("ACTION_EXTRA_KEY", "ACTION_SHORTCUT_CAMERA"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertEquals(R.id.cameraPreviewFragment, host.navController.currentDestination?.id)
        val fragment = host.childFragmentManager.primaryNavigationFragment as CameraPreviewFragment
        assertNotNull(fragment.liveCameraProcessor)
        assertNotNull(fragment.interAd)
        assertNotNull(fragment.sharePreferenceProvider)
    }
}
