package com.dortalor.app.translate_3.presentation.ocr

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel
import com.dortalor.app.translate_3.presentation.ocr.crop.AlertDiscardFile
import com.translater.language.translator.voice.photo.R
import com.dortalor.app.translate_3.presentation.AppUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The photo job from the start, as a user does it: home, camera, a photo picked from the gallery, Translate on the
 * capture screen. The text is read by Tesseract (the recognizer stand-ins) and translated by the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTranslateFromTheStartTest {
    private val user = AppUser()

    @After
    fun close() = user.close()

    /** A photo of printed lines, black on white, as the gallery holds it. */
    private fun photo(activity: Activity, name: String, vararg lines: String): Uri {
        val bitmap = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK; textSize = 56f; isAntiAlias = true }
            lines.forEachIndexed { i, line -> drawText(line, 40f, 110f + i * 100f, paint) }
        }
        val file = File(activity.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** The mean grey level of the box from [topLeft] to [bottomRight] in [bitmap]. */
    private fun brightness(bitmap: Bitmap, topLeft: android.graphics.Point, bottomRight: android.graphics.Point): Int {
        val pixels = (topLeft.y until bottomRight.y).flatMap { y -> (topLeft.x until bottomRight.x).map { x -> bitmap.getPixel(x, y) } }
        return pixels.sumOf { (Color.red(it) + Color.green(it) + Color.blue(it)) / 3 } / pixels.size
    }

    /** From the camera screen: gallery, the photo picked, ([tapPhoto]: a tap on it; [leaveAndReturn]: the app left for Home and opened again,) Translate; gives the capture screen once it answers. */
    private fun translatePhoto(uri: Uri, tapPhoto: Boolean = false, leaveAndReturn: Boolean = false, answered: (CaptureImageFragment) -> Boolean): CaptureImageFragment {
        val activity = user.activity
        // The system's photo picker answers with the photo chosen (the permission requests the screens made stay unanswered).
        var picker: Intent? = null
        user.tap(user.view(R.id.btnGallery)) {
            picker = shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            picker != null
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
        closeAdsUntil(activity) { user.screen == R.id.captureImageFragment }
        val capture = user.fragment as CaptureImageFragment
        user.waitFor { capture.binding.imgRaw.drawable != null }
        if (leaveAndReturn) {
            user.controller.pause().stop().restart().start().resume()
            assertEquals("the photo still shows", View.VISIBLE, capture.binding.imgRaw.visibility)
        }
        if (tapPhoto) user.tap(capture.binding.imgRaw)
        user.tap(capture.binding.btnTranslate) { answered(capture) }
        return capture
    }

    @Test
    fun aPhotoWithTextIsTranslatedOverThePictureAndABlankPhotoHasNoText() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = user.activity
        user.tap(R.id.btnCamera, R.id.cameraPreviewFragment)

        val lines = listOf("HELLO FRIEND", "GOOD MORNING")
        val capture = translatePhoto(photo(activity, "hello.png", *lines.toTypedArray())) { it.binding.imgFinder.visibility == View.VISIBLE }
        // Each word is translated (the stand-in backend tags it with the target language) and drawn over the photo.
        val state = ViewModelProvider(capture)[CaptureTranslateViewModel::class.java].uiCaptureUiState.value
        val target = state.languageTo.code
        assertEquals(lines.flatMap { it.split(" ") }.map { "[$target] $it" }, state.textTranslated.split("\n"))
        // The picture on screen is the photo with each word's box darkened under its translation.
        val shown = (capture.binding.imgFinder.drawable as BitmapDrawable).bitmap
        val raw = (capture.binding.imgRaw.drawable as BitmapDrawable).bitmap
        assertEquals(lines.flatMap { it.split(" ") }, state.rawAnnotationText.map { it.text })
        state.rawAnnotationText.forEach { word ->
            val (topLeft, bottomRight) = word.cornerPoints[0] to word.cornerPoints[2]
            assertTrue(word.text, brightness(shown, topLeft, bottomRight) < brightness(raw, topLeft, bottomRight) - 40)
        }
        // Back, and the discard confirmed, leads to the camera screen again.
        val discard = { (capture.childFragmentManager.findFragmentByTag(AlertDiscardFile::class.java.name) as? AlertDiscardFile)?.dialog?.findViewById<View>(R.id.btnDiscard) }
        user.tap(capture.binding.imgBack) { discard() != null }
        user.tap(discard()!!) { user.screen == R.id.cameraPreviewFragment }

        val blank = translatePhoto(photo(activity, "blank.png")) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.no_text_found_to_translate), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, blank.binding.imgRaw.visibility)
    }

    @Test
    fun aRemoteOcrThatFailsEndsTheTranslateWithNoTextFound() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = user.activity
        // Remote OCR on, as the app stored it from a remote config that turned it on; its service is unreachable here.
        activity.getSharedPreferences("ALL_LANGUAGE_TRANSLATOR_3", Activity.MODE_PRIVATE).edit().putBoolean("config_enable_remote_ocr", true).commit()
        user.tap(R.id.btnCamera, R.id.cameraPreviewFragment)
        val noText = activity.getString(R.string.no_text_found_to_translate)
        translatePhoto(photo(activity, "remote.png", "HELLO FRIEND")) { ShadowToast.getTextOfLatestToast() == noText }
        assertEquals(noText, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhotoStillShowsWhenTheAppIsOpenedAgain_andIsTranslated() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        user.tap(R.id.btnCamera, R.id.cameraPreviewFragment)
        val capture = translatePhoto(photo(user.activity, "again.png", "HELLO FRIEND"), leaveAndReturn = true) { it.binding.imgFinder.visibility == View.VISIBLE }
        assertTrue(capture.binding.imgFinder.drawable != null)
    }

    @Test
    fun aTranslationShowsAfterATapOnThePhoto_andATapOnItShowsThePhotoAgain() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        user.tap(R.id.btnCamera, R.id.cameraPreviewFragment)
        val capture = translatePhoto(photo(user.activity, "hi.png", "HELLO FRIEND"), tapPhoto = true) { it.binding.imgFinder.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, capture.binding.imgFinder.visibility)
        user.tap(capture.binding.imgFinder) { capture.binding.imgRaw.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, capture.binding.imgRaw.visibility)
    }
}
