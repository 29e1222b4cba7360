package com.dortalor.app.translate_3.presentation

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.activity.IkmInterBackUpAdActivity
import com.dortalor.android.sdk.activity.IkmLoadingAdActivity
import com.dortalor.android.sdk.activity.IkmOpenAdActivity
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.app.translate_3.presentation.base.BaseAlertDialog
import com.dortalor.app.translate_3.presentation.favorite.RemoveFavoriteDialog
import com.dortalor.app.translate_3.presentation.home.v2.NewHome1Fragment
import com.dortalor.app.translate_3.presentation.home.v2.NewHome2Fragment
import com.dortalor.app.translate_3.presentation.home.v2.NewHome5Fragment
import com.dortalor.app.translate_3.presentation.iap.quick_translate.IapQuickTranslateFragment
import com.dortalor.app.translate_3.presentation.onboarding.child.SubOnBoardFragment
import com.dortalor.app.translate_3.presentation.quick_translate.GuideCaptureDialog
import com.dortalor.app.translate_3.createManifestProviders
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Screens and dialogs that no route of the app opens, each opened in MainActivity (so filled by the app's own Hilt
 * components and under its nav host), with their views read and tapped as a user does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnroutedScreensTest {

    private var user: AppUser? = null

    /** The app from the launcher to its home screen. */
    private fun start(): AppUser = AppUser().also { user = it }

    @After
    fun close() {
        user?.close()
    }

    /** Adds [fragment] under the app's nav host, as its screens are, and gives its view once made. */
    private fun AppUser.open(fragment: Fragment): View {
        (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).childFragmentManager
            .beginTransaction().add(R.id.container, fragment).commitNow()
        closeAdsUntil(activity) { fragment.view != null }
        return fragment.requireView()
    }

    @Test
    fun dialogsTellTheirResult() {
        val user = start()
        val activity = user.activity
        val remove = RemoveFavoriteDialog()
        var action: BaseAlertDialog.DialogActionType? = null
        remove.dialogActionCallBack = { action = it }
        remove.show(activity.supportFragmentManager, "remove")
        idleUntil { remove.dialog?.isShowing == true }
        user.tap(remove.binding.tvOk)
        assertEquals(BaseAlertDialog.DialogActionType.RESULT_OK, action)
        assertFalse(remove.isAdded)

        var allowed: Boolean? = null
        val guide = GuideCaptureDialog { allowed = it }
        guide.show(activity.supportFragmentManager, "guide")
        idleUntil { guide.dialog?.isShowing == true }
        assertEquals(activity.getString(R.string.accessibility_title), guide.binding.tvTitle.text.toString())
        user.tap(guide.binding.tvOk)
        assertEquals(true, allowed)
    }

    @Test
    fun quickTranslatePurchaseAndOnboardingPageOpen() {
        val user = start()
        val activity = user.activity
        val purchase = user.open(IapQuickTranslateFragment())
        val continueButton = purchase.findViewById<TextView>(R.id.btnContinue)
        idleUntil { continueButton.text.isNotEmpty() }
        user.tap(purchase.findViewById(R.id.layoutOptionSecond))
        assertEquals(activity.getString(R.string.txt_continue), continueButton.text.toString())

        val page = SubOnBoardFragment()
        val view = user.open(page)
        assertNotNull(view.findViewById(R.id.videoOnboarding))
        assertFalse(page.isEnableBackPress)
    }

    @Test
    fun homeVariantShowsItsLanguagesAndModelAndOpensRemoveAds() {
        val user = start()
        val activity = user.activity
        val fragment = NewHome1Fragment()
        val home = user.open(fragment)
        val from = home.findViewById<TextView>(R.id.tvLanguageFrom)
        idleUntil { from.text.isNotEmpty() }
        assertTrue(from.text.isNotEmpty())
        assertEquals(activity.getString(R.string.gpt_4o), home.findViewById<TextView>(R.id.btnSelectModel).text.toString())
        user.tap(home.findViewById(R.id.imgRemoveAds))
        idleUntil { fragment.childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") != null }
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("IapRemoveAdsDialog"))
    }

    @Test
    fun homeVariant2ShowsItsTutorialOnceAndTypesItsDescription() {
        val user = start()
        val activity = user.activity
        val home = user.open(NewHome2Fragment())
        // The first visit shows the AI tutorial, and the description stands whole at once.
        val expected = activity.getString(R.string.txt_des_home)
        assertEquals(expected, home.findViewById<TextView>(R.id.tvDescription).text.toString())
        val tutorial = home.findViewById<View>(R.id.tutorialView)
        idleUntil { tutorial.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tutorial.visibility)
        // Its Next button closes it.
        user.tap((tutorial as android.view.ViewGroup).getChildAt(0))
        assertEquals(View.GONE, tutorial.visibility)

        // A second visit types the description out instead, with no tutorial.
        val again = user.open(NewHome2Fragment())
        val description = again.findViewById<TextView>(R.id.tvDescription)
        assertTrue(description.text.length < expected.length)
        closeAdsUntil(activity) { description.text.toString() == expected }
        assertEquals(expected, description.text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.tutorialView).visibility)
    }

    @Test
    fun homeVariant5ShowsItsLanguagesAndOpensRemoveAds() {
        val user = start()
        val fragment = NewHome5Fragment()
        val home = user.open(fragment)
        val from = home.findViewById<TextView>(R.id.tvLanguageFrom)
        idleUntil { from.text.isNotEmpty() }
        assertTrue(home.findViewById<TextView>(R.id.tvLanguageTo).text.isNotEmpty())
        user.tap(home.findViewById(R.id.imgRemoveAds))
        idleUntil { fragment.childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") != null }
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("IapRemoveAdsDialog"))
    }

    @Test
    fun sdkActivitiesOpenAndCloseOnceTheirCountdownEnds() {
        createManifestProviders()
        val inter = Robolectric.buildActivity(IkmInterAdActivity::class.java).setup().get()
        val close = inter.findViewById<View>(R.id.interAd_closeContainer)
        idleUntil { inter.findViewById<TextView>(R.id.interAd_timeAdText).text.toString() == "10" }
        close.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(inter.isFinishing)
        idleUntil(20_000) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); !inter.backBlocked }
        close.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(inter.isFinishing)

        val h5 = Robolectric.buildActivity(IKInterAdH5Activity::class.java).setup().get()
        assertNotNull(h5.findViewById(R.id.interAd_timeAdImage))
        val open = Robolectric.buildActivity(IkmOpenAdActivity::class.java).setup().get()
        assertEquals(activityLabel(open), open.findViewById<TextView>(R.id.custom_appText).text.toString())
        val backup = Robolectric.buildActivity(IkmInterBackUpAdActivity::class.java).setup().get()
        assertEquals(" (X) ", backup.findViewById<TextView>(R.id.interAd_timeAdText).text.toString())
        backup.findViewById<View>(R.id.interAd_closeContainer).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(backup.isFinishing)
        val loading = Robolectric.buildActivity(IkmLoadingAdActivity::class.java).setup().get()
        loading.findViewById<View>(R.id.adLoading_Action).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(loading).nextStartedActivity.component?.className)
    }

    private fun activityLabel(activity: android.app.Activity) = activity.getString(activity.applicationInfo.labelRes)
}
