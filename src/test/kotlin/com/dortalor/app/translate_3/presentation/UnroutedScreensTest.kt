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

    private fun start(): Pair<MainActivity, NavHostFragment> {
        createManifestProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        closeAdsUntil(activity) { host.navController.currentDestination?.id != R.id.splashFragment }
        return activity to host
    }

    private fun open(activity: MainActivity, host: NavHostFragment, fragment: Fragment): View {
        host.childFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        closeAdsUntil(activity) { fragment.view != null }
        return fragment.requireView()
    }

    private fun tap(view: View) {
        view.performClick()
        idleUntil(1_000) { false }
    }

    @Test
    fun dialogsTellTheirResult() {
        val (activity, _) = start()
        val remove = RemoveFavoriteDialog()
        var action: BaseAlertDialog.DialogActionType? = null
        remove.dialogActionCallBack = { action = it }
        remove.show(activity.supportFragmentManager, "remove")
        idleUntil { remove.dialog?.isShowing == true }
        tap(remove.binding.tvOk)
        assertEquals(BaseAlertDialog.DialogActionType.RESULT_OK, action)
        assertFalse(remove.isAdded)

        var allowed: Boolean? = null
        val guide = GuideCaptureDialog { allowed = it }
        guide.show(activity.supportFragmentManager, "guide")
        idleUntil { guide.dialog?.isShowing == true }
        assertEquals(activity.getString(R.string.accessibility_title), guide.binding.tvTitle.text.toString())
        tap(guide.binding.tvOk)
        assertEquals(true, allowed)
    }

    @Test
    fun featureRowsCheckAndTheStartFollows() {
        val (activity, host) = start()
        host.navController.navigate(R.id.selectFeatureFragment)
        closeAdsUntil(activity) { host.navController.currentDestination?.id == R.id.selectFeatureFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val phrase = screen.findViewById<View>(R.id.sfPhrase)
        assertEquals("Phrase", phrase.findViewById<TextView>(R.id.tvFeatureName).text.toString())
        val row = phrase.findViewById<View>(R.id.tvFeatureName).parent as View
        val start = screen.findViewById<View>(R.id.btnStart)
        assertFalse(start.isEnabled)
        tap(row)
        idleUntil { start.isEnabled }
        assertTrue(start.isEnabled)
        Thread.sleep(600)
        tap(row)
        idleUntil { !start.isEnabled }
        assertFalse(start.isEnabled)
    }

    @Test
    fun quickTranslatePurchaseAndOnboardingPageOpen() {
        val (activity, host) = start()
        val purchase = open(activity, host, IapQuickTranslateFragment())
        val continueButton = purchase.findViewById<TextView>(R.id.btnContinue)
        idleUntil { continueButton.text.isNotEmpty() }
        tap(purchase.findViewById(R.id.layoutOptionSecond))
        assertEquals(activity.getString(R.string.txt_continue), continueButton.text.toString())

        val page = SubOnBoardFragment()
        val view = open(activity, host, page)
        assertNotNull(view.findViewById(R.id.videoOnboarding))
        assertFalse(page.isEnableBackPress)
    }

    @Test
    fun homeVariantShowsItsLanguagesAndModelAndOpensRemoveAds() {
        val (activity, host) = start()
        val fragment = NewHome1Fragment()
        val home = open(activity, host, fragment)
        val from = home.findViewById<TextView>(R.id.tvLanguageFrom)
        idleUntil { from.text.isNotEmpty() }
        assertTrue(from.text.isNotEmpty())
        assertEquals(activity.getString(R.string.gpt_4o), home.findViewById<TextView>(R.id.btnSelectModel).text.toString())
        tap(home.findViewById(R.id.imgRemoveAds))
        idleUntil { fragment.childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") != null }
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("IapRemoveAdsDialog"))
    }

    @Test
    fun homeVariant2ShowsItsTutorialOnceAndTypesItsDescription() {
        val (activity, host) = start()
        val home = open(activity, host, NewHome2Fragment())
        // The first visit shows the AI tutorial, and the description stands whole at once.
        val expected = activity.getString(R.string.txt_des_home)
        assertEquals(expected, home.findViewById<TextView>(R.id.tvDescription).text.toString())
        val tutorial = home.findViewById<View>(R.id.tutorialView)
        idleUntil { tutorial.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tutorial.visibility)
        // Its Next button closes it.
        tap((tutorial as android.view.ViewGroup).getChildAt(0))
        assertEquals(View.GONE, tutorial.visibility)

        // A second visit types the description out instead, with no tutorial.
        val again = open(activity, host, NewHome2Fragment())
        val description = again.findViewById<TextView>(R.id.tvDescription)
        assertTrue(description.text.length < expected.length)
        closeAdsUntil(activity) { description.text.toString() == expected }
        assertEquals(expected, description.text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.tutorialView).visibility)
    }

    @Test
    fun homeVariant5ShowsItsLanguagesAndOpensRemoveAds() {
        val (activity, host) = start()
        val fragment = NewHome5Fragment()
        val home = open(activity, host, fragment)
        val from = home.findViewById<TextView>(R.id.tvLanguageFrom)
        idleUntil { from.text.isNotEmpty() }
        assertTrue(home.findViewById<TextView>(R.id.tvLanguageTo).text.isNotEmpty())
        tap(home.findViewById(R.id.imgRemoveAds))
        idleUntil { fragment.childFragmentManager.findFragmentByTag("IapRemoveAdsDialog") != null }
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("IapRemoveAdsDialog"))
    }

    @Test
    fun sdkActivitiesOpenAndCloseOnceTheirCountdownEnds() {
        createManifestProviders()
        val inter = Robolectric.buildActivity(IkmInterAdActivity::class.java).setup().get()
        val close = inter.findViewById<View>(R.id.interAd_closeContainer)
        idleUntil { inter.findViewById<TextView>(R.id.interAd_timeAdText).text.toString() == "10" }
        tap(close)
        assertFalse(inter.isFinishing)
        idleUntil(20_000) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); !inter.backBlocked }
        tap(close)
        assertTrue(inter.isFinishing)

        val h5 = Robolectric.buildActivity(IKInterAdH5Activity::class.java).setup().get()
        assertNotNull(h5.findViewById(R.id.interAd_timeAdImage))
        val open = Robolectric.buildActivity(IkmOpenAdActivity::class.java).setup().get()
        assertEquals(activityLabel(open), open.findViewById<TextView>(R.id.custom_appText).text.toString())
        val backup = Robolectric.buildActivity(IkmInterBackUpAdActivity::class.java).setup().get()
        assertEquals(" (X) ", backup.findViewById<TextView>(R.id.interAd_timeAdText).text.toString())
        tap(backup.findViewById(R.id.interAd_closeContainer))
        assertTrue(backup.isFinishing)
        val loading = Robolectric.buildActivity(IkmLoadingAdActivity::class.java).setup().get()
        tap(loading.findViewById(R.id.adLoading_Action))
        assertEquals(MainActivity::class.java.name, shadowOf(loading).nextStartedActivity.component?.className)
    }

    private fun activityLabel(activity: android.app.Activity) = activity.getString(activity.applicationInfo.labelRes)
}
