package com.translater.language.translator.voice.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import backend.TranslateBackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, not a test: launches the manifest's launcher activity under the app's Application class,
 * like a tap on the launcher icon, with the stand-in backend (stubs/backend) started first, and saves a
 * screenshot. Surefire's default pattern skips it; run it with
 *   mvn -B test -Dtest=LaunchApp [-Dlaunch.activity=.SomeActivity] [-Dlaunch.out=target/screenshots/launch.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        TranslateBackendServer.start()
        System.getProperty("launch.qualifiers", "w411dp-h891dp-xxhdpi").let { RuntimeEnvironment.setQualifiers(it) }
        val app = RuntimeEnvironment.getApplication()
        val intent = System.getProperty("launch.activity")?.let {
            Intent().setClassName(app, if (it.startsWith(".")) app.packageName + it else it)
        } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File(System.getProperty("launch.out", "target/screenshots/launch.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Launched ${cls.name} (application ${app.javaClass.name}); screenshot ${decor.width}x${decor.height}: $out")
    }
}
