package com.dortalor.app.translate_3.presentation

import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.createManifestProviders
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Screens opened in the app itself, each with the members its Hilt component fills (a missing one fails on first use). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensInAppTest {

    private fun panels(view: View): List<LayoutViewInputConversation> = when (view) {
        is LayoutViewInputConversation -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { panels(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open(activity: MainActivity, navigation: NavController, id: Int) {
        navigation.navigate(id)
        closeAdsUntil(activity) { navigation.currentDestination?.id == id }
        assertEquals(id, navigation.currentDestination?.id)
    }

    @Test
    fun theAppOpensItsScreensWithTheirMembers() {
        createManifestProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        closeAdsUntil(activity) { navigation.currentDestination?.id != R.id.splashFragment }

        // Conversation: both speakers' panels, each with its text-to-speech.
        open(activity, navigation, R.id.conversationFragment)
        val decor = activity.window.decorView
        assertEquals(2, panels(decor).size)

        // Feature choice: leaving it reads the premium state and the remote config.
        open(activity, navigation, R.id.selectFeatureFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        closeAdsUntil(activity) { navigation.currentDestination?.id != R.id.selectFeatureFragment }
        assertNotEquals(R.id.selectFeatureFragment, navigation.currentDestination?.id)
    }
}
