package com.dortalor.app.translate_3.presentation

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.TranslateBackendServer
import com.dortalor.app.translate_3.MainActivity
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.closeAppDatabase
import com.dortalor.app.translate_3.appDatabase
import com.dortalor.app.translate_3.idleUntil
import com.dortalor.app.translate_3.createManifestProviders
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * A user of the app: it starts from the launcher with the stand-in backend up, takes the first open to the home
 * screen (app language Done, Back on the onboarding), then taps real views and reads them, closing the ads that show.
 */
class AppUser {
    /** The main screen as the launcher started it (for the app's going to the background and back, or a new intent). */
    val controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** What the app threw on its main thread, where a device would close it. */
    private var crash: Throwable? = null

    init {
        android.os.Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, error -> crash = error }
        closeDatabase()
        createManifestProviders()
        TranslateBackendServer.start()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        closeAdsUntil(activity) { screen == R.id.appLanguageFragment }
        tap(R.id.tvDone, R.id.onBoardingFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        closeAdsUntil(activity) { screen == R.id.homeFragment }
    }

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

    /** The destination on screen. */
    val screen get() = navHost.navController.currentDestination?.id

    /** The fragment on screen. */
    val fragment: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    /** The view [id] of a dialog on screen, else of the screen; null while none shows it. */
    fun <T : View> shown(id: Int): T? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<T>(id) } ?: activity.findViewById(id)

    /** The views shown in [root] (the screen, or a dialog's view) whose text holds [text]. */
    fun find(text: String, root: View = activity.window.decorView): List<View> =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

    /** The tappable row that shows [text]. */
    fun row(text: String, root: View = activity.window.decorView): View =
        generateSequence(find(text, root).first()) { it.parent as? View }.first { it.hasOnClickListeners() }

    /** Taps [view] (after the click debounce of a view tapped just before), then closes ads until [done]. */
    fun tap(view: View, done: () -> Boolean = { true }) {
        Thread.sleep(600)
        // A view that has just shown is tapped once it is laid out, as a user waits for it to appear.
        val tappable = { view.isShown && view.width > 0 && view.height > 0 }
        if (!tappable()) idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); tappable() }
        assertTrue("a user can't tap $view", tappable())
        view.performClick()
        closeAdsUntil(activity, done)
        crash?.let { throw AssertionError("the app crashed", it) }
    }

    /** Taps the view [id] and waits for the destination [to]. */
    fun tap(id: Int, to: Int) {
        tap(view(id)) { screen == to }
        assertEquals(to, screen)
    }

    /** Presses Back (at a user's pace: the ad SDK refuses an interstitial within 500 ms of the last one's close). */
    fun back(done: () -> Boolean = { true }) {
        Thread.sleep(600)
        activity.onBackPressedDispatcher.onBackPressed()
        closeAdsUntil(activity, done)
        crash?.let { throw AssertionError("the app crashed", it) }
    }

    fun waitFor(done: () -> Boolean) {
        idleUntil(done = done)
        assertTrue("waited in vain", done())
    }

    /** The app's database is one per process: an earlier test's is closed, and this one's opens on the app's files. */
    private fun closeDatabase() = closeAppDatabase(appDatabase())

    /** Leaves what lives once per process as a new process finds it: the app's database closed, no ML Kit model downloaded. */
    fun close() {
        closeDatabase()
        val models = RemoteModelManager.getInstance()
        val downloaded = models.getDownloadedModels(TranslateRemoteModel::class.java).also { task -> waitFor { task.isComplete } }
        downloaded.result.map { models.deleteDownloadedModel(it) }.forEach { task -> waitFor { task.isComplete } }
        // A case that stopped the backend leaves it up for the next app, which reads its address at its start.
        TranslateBackendServer.start()
    }
}
