package com.dortalor.app.translate_3.presentation.setting

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.squareup.moshi.Moshi
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Rating the app: fewer than five stars turn the dialog into a feedback request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatingAppDialogTest {

    @Test
    fun threeStarsAskForFeedbackAndClose() {
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        val preferences = host.getSharedPreferences("rating_test", Context.MODE_PRIVATE)
        host.inject = { (it as RatingAppDialog).sharePreferenceProvider = SharePreferenceProvider(preferences, Moshi.Builder().build()) }
        var feedbackAsked = false
        host.supportFragmentManager.setFragmentResultListener(RatingAppDialog.SEND_FEEDBACK_CALL_BACK, host) { _, _ -> feedbackAsked = true }
        val dialog = RatingAppDialog()
        dialog.show(host.supportFragmentManager, "rating")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        val binding = dialog.binding
        binding.rateusStarsContainer.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3f, binding.rateusStarsContainer.rating)
        assertEquals(host.getString(R.string.title_rate_3sao), binding.title.text.toString())
        assertEquals(host.getString(R.string.desc_rate_3sao), binding.description.text.toString())
        assertEquals(host.getString(R.string.feed_back), binding.rateUsBtn.text.toString())
        // The dialog draws in its own window.
        val decor = dialog.requireDialog().window!!.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screenshots/rating_dialog.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        binding.rateUsBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(feedbackAsked)
        assertFalse(preferences.getBoolean("KEY_SAVE_POSITION_RATE", false))
        assertTrue(host.supportFragmentManager.findFragmentByTag("rating") == null)
    }
}
