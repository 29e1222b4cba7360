package com.dortalor.app.translate_3.presentation.conversation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation
import com.dortalor.app.translate_3.startMlKitOnce
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The conversation screen as the app opens it: its two speakers' panels, each with its text-to-speech from the app's graph. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConversationFragmentTest {

    private fun panels(view: View): List<LayoutViewInputConversation> = when (view) {
        is LayoutViewInputConversation -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { panels(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theAppOpensItWithBothSpeakersPanels() {
        startMlKitOnce()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The splash's open ad (the ad stand-in) is closed as a user closes it.
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "close_ad", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .forEach { it.performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val navigation = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        navigation.navigate(R.id.conversationFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target/screenshots/conversation.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(R.id.conversationFragment, navigation.currentDestination?.id)
        assertEquals(2, panels(decor).size)
    }
}
