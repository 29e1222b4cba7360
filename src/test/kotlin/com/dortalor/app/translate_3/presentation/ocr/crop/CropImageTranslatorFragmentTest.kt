package com.dortalor.app.translate_3.presentation.ocr.crop

import com.dortalor.app.translate_3.closeAdsUntil
import com.dortalor.app.translate_3.idleUntil
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager
import com.dortalor.app.translate_3.presentation.ocr.OcrGraph
import com.dortalor.app.translate_3.presentation.ocr.cachePhoto
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureImageFragment
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel
import com.dortalor.app.translate_3.createManifestProviders
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.translater.language.translator.voice.photo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Cropping a photo: the crop is kept for the capture screen, its text recognised, and the capture screen opens with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropImageTranslatorFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    init {
        // ML Kit starts once per process, as on the device.
        createManifestProviders()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val preferences = SharePreferenceProvider(context.getSharedPreferences("crop", Context.MODE_PRIVATE), moshi)


    @Test
    fun savedCropIsRecognisedAndOpensTheCaptureScreen() {
        cachePhoto(context)
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        val graph = OcrGraph(context, moshi, preferences)
        host.viewModels = mapOf(
            CropImageViewModel::class.java to graph::cropViewModel,
            CaptureTranslateViewModel::class.java to graph::captureViewModel,
        )
        host.inject = {
            when (it) {
                is CropImageTranslatorFragment -> it.interAd = AdSessionManager()
                is CaptureImageFragment -> {
                    it.interAd = AdSessionManager()
                    it.sharePreferenceProvider = preferences
                    it.loadingDialogManager = LoadingDialogManager(it)
                    it.remoteConfigController = RemoteConfigRepository(preferences, moshi)
                }
            }
        }
        // The app's navigation graph, entered at the crop screen as the camera screen leaves it.
        val navController = NavHostController(host).apply {
            setLifecycleOwner(host)
            setOnBackPressedDispatcher(host.onBackPressedDispatcher)
            setViewModelStore(host.viewModelStore)
            navigatorProvider.addNavigator(FragmentNavigator(host, host.supportFragmentManager, android.R.id.content))
        }
        Navigation.setViewNavController(host.findViewById(android.R.id.content), navController)
        val navGraph = navController.navInflater.inflate(R.xml.nav_main)
        (navGraph.findNode(R.id.ocr_graph) as NavGraph).setStartDestination(R.id.cropImageTranslatorFragment)
        navGraph.setStartDestination(R.id.ocr_graph)
        navController.setGraph(navGraph, bundleOf("ACTION_CHECK_GALLERY" to false, "ACTION_CAMERA" to "image_translator.jpg", "image_orientation_rotate" to 0))
        idleUntil { host.supportFragmentManager.fragments.firstOrNull() is CropImageTranslatorFragment }
        val crop = host.supportFragmentManager.fragments.first() as CropImageTranslatorFragment
        idleUntil { crop.binding.cropImageView.getCroppedImage() != null }
        host.screenshot("crop_image.png")

        crop.binding.btnSave.performClick()
        // The text is found, then the interstitial shows (unless one showed just before); the user closes it.
        closeAdsUntil(host) { navController.currentDestination?.id == R.id.captureImageFragment }

        assertEquals(R.id.captureImageFragment, navController.currentDestination?.id)
        assertEquals("HELLO\nWORLD", navController.currentBackStackEntry?.arguments?.getString("ACTION_TEXT_CROP"))
        val cropped = File(context.externalCacheDir, "image_translator.jpg").inputStream().use { BitmapFactory.decodeStream(it) }
        assertNotNull(cropped)
        val capture = host.supportFragmentManager.fragments.first { it is CaptureImageFragment } as CaptureImageFragment
        idleUntil { capture.binding.imgRaw.drawable != null }
        assertEquals(cropped.width, (capture.binding.imgRaw.drawable as android.graphics.drawable.BitmapDrawable).bitmap.width)
        host.screenshot("crop_to_capture.png")
    }
}
