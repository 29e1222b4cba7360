package com.dortalor.app.translate_3.floating.service

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.RectF
import android.view.MotionEvent
import android.widget.TextView
import com.dortalor.android.datasourceadapter.component.FlagState
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.app.translate_3.floating.background.BackgroundProcessTextActivity
import com.dortalor.app.translate_3.model.QuickTranslateMode
import com.dortalor.app.translate_3.presentation.AppUser
import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/**
 * The floating translator from the start: quick translate switched on by a premium user, the button's control menu
 * switches modes, and a region capture shows its result panel. (A capture waits for a screen frame, which Robolectric's
 * image reader can't hand over: see the README.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FloatingMenuFromTheStartTest {

    private val user = AppUser()

    /** Home, quick translate, its switch on (premium, drawing over apps and the capture allowed): the bubble's service. */
    private fun startBubble(app: Application): TranslateFloatingHolderService {
        val activity = user.activity
        user.tap(R.id.btnQuickTranslate, R.id.quickTranslateFm)
        val quickTranslate = user.fragment as QuickTranslateFragment
        // Premium, as only test code can make it; the app may draw over others.
        quickTranslate.appSessionStateManager.flagsFlow.value = FlagState(true, true)
        ShadowSettings.setCanDrawOverlays(true)

        user.tap(user.view(R.id.imgPower))
        // The user allows the screen capture the switch asks for ("Start now"); the system then starts the service.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == TranslateFloatingHolderService::class.java.name }
        bubble = Robolectric.buildService(TranslateFloatingHolderService::class.java, start).create().startCommand(0, 1)
        return bubble!!.get()
    }

    private var bubble: ServiceController<TranslateFloatingHolderService>? = null

    /** The service stops with the test, as the next test's process starts without it. */
    @After
    fun stopBubble() {
        bubble?.destroy()
        user.close()
    }

    @Test
    fun whileUnpaidTheSwitchsLockLeadsToThePurchaseScreen() {
        user.tap(R.id.btnQuickTranslate, R.id.quickTranslateFm)
        // Unpaid, the switch shows the lock instead; its premium button opens the purchase screen.
        user.tap(user.view(R.id.imgPower)) { user.shown<TextView>(R.id.btnPremium) != null }
        val premium = user.shown<TextView>(R.id.btnPremium)!!
        assertEquals("Go premium", premium.text.toString())
        user.tap(premium) { user.screen == R.id.iapFragment }
        assertEquals(R.id.iapFragment, user.screen)
    }

    @Test
    fun theButtonsControlMenuSwitchesModes() {
        val app = RuntimeEnvironment.getApplication()
        val service = startBubble(app)
        assertTrue(service.iconMoveBinding.root.isAttachedToWindow)

        // The button opens the control menu in its place; the region item switches to the region mode.
        user.tap(service.iconMoveBinding.floatingIcon)
        val menu = service.layoutControlQuickTranslate
        assertTrue(menu.isAttachedToWindow)
        assertFalse(service.iconMoveBinding.root.isAttachedToWindow)
        user.tap(menu.findViewById(R.id.llRegionTranslate))
        assertEquals(QuickTranslateMode.REGION_MODE, service.translationMode)
        assertFalse(menu.isAttachedToWindow)
        assertTrue(service.iconMoveBinding.root.isAttachedToWindow)

        // Again: the popup item switches to the tap mode and opens the popup.
        user.tap(service.iconMoveBinding.floatingIcon)
        user.tap(menu.findViewById(R.id.llPopUpTranslate))
        assertEquals(QuickTranslateMode.TAP_MODE, service.translationMode)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == BackgroundProcessTextActivity::class.java.name })
    }

    @Test
    fun aRegionCaptureShowsItsResultPanel_isCapturedAgainAfterAFailure_andHomeTakesItAway() {
        val app = RuntimeEnvironment.getApplication()
        val service = startBubble(app)
        user.tap(service.iconMoveBinding.floatingIcon)
        user.tap(service.layoutControlQuickTranslate.findViewById(R.id.llRegionTranslate))
        val crop = service.resultSingleCrop
        assertTrue(crop.isAttachedToWindow)

        // The user drags the region's lower edge down; the region is captured as the finger lifts, its result panel beside it.
        val dragLowerEdge = {
            val region = RectF(crop.getParentCropView().cropRect)
            listOf(MotionEvent.ACTION_DOWN to region.bottom, MotionEvent.ACTION_MOVE to region.bottom + 100, MotionEvent.ACTION_UP to region.bottom + 100)
                .forEach { (action, y) -> crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, region.centerX(), y, 0)) }
            region
        }
        val region = dragLowerEdge()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(region.bottom + 100, crop.getParentCropView().cropRect.bottom)
        val status = crop.findViewById<TextView>(R.id.loadingOrError)
        assertTrue(status.isShown)
        assertEquals(app.getString(R.string.translating), status.text)
        // No screen frame reaches the capture here (see the README): after its 6 s wait the capture says so and ends as failed.
        idleUntil(15_000) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txt_message_error_translate_popup) }
        assertEquals(app.getString(R.string.txt_message_error_translate_popup), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowToast.showedToast("No image data found"))
        // The failure ends only that capture: the next drag is captured again (and fails here too).
        ShadowToast.reset()
        dragLowerEdge()
        idleUntil(15_000) { ShadowToast.showedToast(app.getString(R.string.txt_message_error_translate_popup)) }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.txt_message_error_translate_popup)))

        // Home (the system's close-system-dialogs broadcast) takes the region crop away.
        app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(crop.isAttachedToWindow)
    }
}
