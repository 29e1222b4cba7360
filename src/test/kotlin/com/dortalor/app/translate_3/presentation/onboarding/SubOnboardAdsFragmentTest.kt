package com.dortalor.app.translate_3.presentation.onboarding

import android.os.Looper
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.onboarding.child.SubOnboardAdsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Onboarding's ad page: it puts the full-screen native ad in its slot, its close button leaves it, and back does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubOnboardAdsFragmentTest {

    @Test
    fun showsTheNativeAdSlotAndLeavesOnlyByItsCloseButton() {
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        val page = SubOnboardAdsFragment()
        val gone = mutableListOf<Boolean>()
        page.onGoneAds = { gone += it }
        host.show(page)
        shadowOf(Looper.getMainLooper()).idle()
        host.screenshot("onboarding_ads.png")

        val slot = page.binding.flContainerAds
        assertEquals(1, slot.childCount)
        assertTrue(slot.getChildAt(0) is IkmWidgetAdView)

        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Boolean>(), gone)
        page.binding.imgCancel.performClick()
        assertEquals(listOf(false), gone)
    }
}
