package com.dortalor.app.translate_3.floating.service

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dortalor.android.datasourceadapter.component.FlagState
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity
import com.dortalor.app.translate_3.model.QuickTranslateMode
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment
import com.dortalor.app.translate_3.startAtHome
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * The floating translator from the start: quick translate switched on by a premium user, and the button's control menu
 * switches modes. (A capture waits for a screen frame, which Robolectric's image reader can't hand over: see the README.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloatingMenuFromTheStartTest {

    private fun tap(view: View) {
        Thread.sleep(600)
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun theButtonsControlMenuSwitchesModes() {
        val app = RuntimeEnvironment.getApplication() as Application
        val activity = startAtHome()
        val navigation = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        tap(activity.findViewById(R.id.btnQuickTranslate))
        closeAdsUntil(activity) { navigation.currentDestination?.id == R.id.quickTranslateFm }
        val quickTranslate = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as QuickTranslateFragment
        // Premium, as only test code can make it; the app may draw over others.
        quickTranslate.appSessionStateManager.flagsFlow.value = FlagState(true, true)
        ShadowSettings.setCanDrawOverlays(true)

        tap(activity.findViewById(R.id.imgPower))
        // The user allows the screen capture the switch asks for ("Start now"); the system then starts the service.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == TranslateFloatingHolderService::class.java.name }
        val service = Robolectric.buildService(TranslateFloatingHolderService::class.java, start).create().startCommand(0, 1).get()
        assertTrue(service.iconMoveBinding.root.isAttachedToWindow)

        // The button opens the control menu in its place; the region item switches to the region mode.
        tap(service.iconMoveBinding.floatingIcon)
        val menu = service.layoutControlQuickTranslate
        assertTrue(menu.isAttachedToWindow)
        assertFalse(service.iconMoveBinding.root.isAttachedToWindow)
        tap(menu.findViewById(R.id.llRegionTranslate))
        assertEquals(QuickTranslateMode.REGION_MODE, service.translationMode)
        assertFalse(menu.isAttachedToWindow)
        assertTrue(service.iconMoveBinding.root.isAttachedToWindow)

        // Again: the popup item switches to the tap mode and opens the popup.
        tap(service.iconMoveBinding.floatingIcon)
        tap(menu.findViewById(R.id.llPopUpTranslate))
        assertEquals(QuickTranslateMode.TAP_MODE, service.translationMode)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == BackgroundProcessTextActivity::class.java.name })
    }
}
