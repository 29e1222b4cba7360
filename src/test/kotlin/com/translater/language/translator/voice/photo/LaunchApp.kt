package com.translater.language.translator.voice.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import backend.TranslateBackendServer
import com.dortalor.app.translate_3.createManifestProviders
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start, not a test: launches the manifest's launcher activity under the app's Application class,
 * like a tap on the launcher icon, with the stand-in backend (stubs/backend) started and the manifest's
 * providers created first (createManifestProviders, as a device creates them), and saves a
 * screenshot; started as the launcher starts it, it then goes through a first open and a later open as a user
 * does and saves a screenshot of each. Surefire's default pattern skips it; run it with
 *   mvn -B test -Dtest=LaunchApp [-Dlaunch.activity=.SomeActivity] [-Dlaunch.out=target/screenshots/launch.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        TranslateBackendServer.start()
        // The device's part of the start: the manifest's providers, before any activity.
        createManifestProviders()
        System.getProperty("launch.qualifiers", "w411dp-h891dp-xxhdpi").let { RuntimeEnvironment.setQualifiers(it) }
        val app = RuntimeEnvironment.getApplication()
        val intent = System.getProperty("launch.activity")?.let {
            Intent().setClassName(app, if (it.startsWith(".")) app.packageName + it else it)
        } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val out = File(System.getProperty("launch.out", "target/screenshots/launch.png")).absoluteFile
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        save(controller.get(), out)
        if (System.getProperty("launch.activity") != null) return
        // The splash itself, under its open ad.
        save(controller.get(), File(out.parentFile, "launch-splash.png"), controller.get().findViewById(android.R.id.content))

        // The first open, as a user goes through it: close the splash's open ad, then the app-language
        // screen shows; Done on it, then Back on the onboarding pager; each ad that shows on the way is closed.
        closeAds(controller.get())
        save(controller.get(), File(out.parentFile, "launch-first-open.png"))
        controller.get().findViewById<View>(R.id.tvDone)?.performClick()
        closeAds(controller.get())
        (controller.get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        closeAds(controller.get())
        controller.pause().stop().destroy()

        // A later open: splash, open ad, then the feature choice (once), whose Skip leads to the home screen.
        val later = Robolectric.buildActivity(activityClass, intent).setup()
        closeAds(later.get())
        save(later.get(), File(out.parentFile, "launch-later-open.png"))
        later.get().findViewById<View>(R.id.btnSkip)?.performClick()
        closeAds(later.get())
        save(later.get(), File(out.parentFile, "launch-home.png"))
    }

    private fun closeAds(activity: Activity) {
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            ArrayList<View>().also {
                activity.window.decorView.findViewsWithText(it, "close_ad", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            }.forEach { it.performClick() }
            Thread.sleep(100) // background work (ad loads, the database) goes on between turns
        }
    }

    private fun save(activity: Activity, out: File, decor: View = activity.window.decorView) {
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val screen = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.container)
            ?.childFragmentManager?.fragments?.lastOrNull()?.javaClass?.simpleName
        println("Launched ${activity.javaClass.name} (application ${activity.application.javaClass.name}), screen $screen; screenshot ${decor.width}x${decor.height}: $out")
    }
}
