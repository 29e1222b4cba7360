package com.dortalor.app.translate_3.presentation.thanks

import android.os.Looper
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The thank-you screen closes the app by itself, and back does not leave it early. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThankFragmentTest {

    @Test
    fun closesTheAppAfterItsDelayAndIgnoresBack() {
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        host.show(ThankFragment())
        shadowOf(Looper.getMainLooper()).idle()
        host.screenshot("thanks.png")

        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertFalse(host.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(host.isFinishing)
    }
}
