package com.dortalor.app.translate_3.presentation.ocr.capture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.loaders.BitmapUriLoader
import com.dortalor.android.datasourceadapter.loaders.CachedBitmapLoader
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.vo.TranslateEvent2
import com.dortalor.app.translate_3.data.detect.TextCaptureImageProviderImpl
import com.dortalor.app.translate_3.data.detect.TextTransferImageProviderImpl
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl
import com.dortalor.app.translate_3.data.local.sharepref.EncryptedSharePreferenceProvider
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.TranslateApiService
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.RemoteOCRUseCase
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.startMlKitOnce
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.FirebaseVision
import com.google.mlkit.vision.interfaces.Detector
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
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
import retrofit2.Retrofit
import java.io.File
import java.lang.reflect.Proxy

/** Translating a photo: its text blocks are recognised, translated through the stand-in backend and drawn over it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureImageFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    init {
        // ML Kit starts once per process, as on the device.
        startMlKitOnce()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val preferences = SharePreferenceProvider(context.getSharedPreferences("capture", Context.MODE_PRIVATE), moshi)

    /** Two lines of text at the top of the photo, as a recognizer reads them. */
    private val blocks = listOf("HELLO" to Rect(20, 20, 220, 70), "WORLD" to Rect(20, 100, 220, 150)).map { (text, box) ->
        val corners = listOf(Point(box.left, box.top), Point(box.right, box.top), Point(box.right, box.bottom), Point(box.left, box.bottom))
        val line = Text.Line(text, box, corners, "en", Matrix(), emptyList<Text.Element>(), 0f, 1f)
        Text.TextBlock(text, box, corners, "en", Matrix(), listOf(line))
    }

    /**
     * ML Kit's text engine is native code built for Android devices and does not load on the JVM; in its
     * place the recognizer answers what the engine reads on the test photo.
     */
    private val recognizer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TextRecognizer::class.java)) { _, method, _ ->
        when (method.name) {
            "process" -> Tasks.forResult(Text(blocks.joinToString("\n") { it.text }, blocks))
            "getDetectorType" -> Detector.TYPE_TEXT_RECOGNITION
            else -> null
        }
    } as TextRecognizer

    /** The capture screen's view model as its Hilt factory builds it, over the app's loaders, recognizers and use cases. */
    private fun viewModel(handle: androidx.lifecycle.SavedStateHandle): CaptureTranslateViewModel {
        val fileProvider = FileProviderImpl(context, Dispatchers.IO)
        val firebase = FirebaseVision.getInstance().cloudTextRecognizer
        val transfer = TextTransferImageProviderImpl(recognizer, firebase, recognizer, recognizer, recognizer, recognizer, Dispatchers.IO)
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(TranslateApiService::class.java)
        val capture = TextCaptureImageProviderImpl(
            recognizer, firebase, recognizer, recognizer, recognizer, recognizer, Dispatchers.IO,
            EncryptedSharePreferenceProvider(context.getSharedPreferences("capture_secure", Context.MODE_PRIVATE), moshi), api
        )
        return CaptureTranslateViewModel_Factory.newInstance(
            CachedBitmapLoader(fileProvider), capture, GoogleTranslateUseCase(googleRepository(context, moshi)),
            EventChannel<TranslateEvent2>(), GetTextFromBitmapUseCase(transfer, Dispatchers.IO), BitmapUriLoader(fileProvider),
            GetTextFromCloudFirebaseBitmapUseCase(transfer, Dispatchers.IO), preferences, handle,
            RemoteConfigRepository(preferences, moshi), Dispatchers.IO, RuntimeEnvironment.getApplication(), RemoteOCRUseCase(capture)
        )
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun photoTextIsTranslatedBlockByBlockAndDrawnOverThePhoto() {
        // The camera screen leaves its photo in the external cache.
        val photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(photo).apply {
            drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK; textSize = 44f }
            drawText("HELLO", 24f, 62f, paint)
            drawText("WORLD", 24f, 142f, paint)
        }
        File(context.externalCacheDir, "image_translator.jpg").outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }

        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        host.viewModels = mapOf(CaptureTranslateViewModel::class.java to ::viewModel)
        host.inject = {
            when (it) {
                is CaptureImageFragment -> it.apply {
                    interAd = AdSessionManager()
                    sharePreferenceProvider = preferences
                    loadingDialogManager = LoadingDialogManager(this)
                    remoteConfigController = RemoteConfigRepository(preferences, moshi)
                }
                // The first translation asks for a rating.
                is RatingAppDialog -> it.sharePreferenceProvider = preferences
            }
        }
        val fragment = CaptureImageFragment().apply {
            arguments = bundleOf("ACTION_CHECK_GALLERY" to false, "ACTION_CAMERA" to "image_translator.jpg", "image_orientation_rotate" to 0)
        }
        host.show(fragment)
        idleUntil { fragment.binding.imgRaw.drawable != null }
        assertNotNull(fragment.binding.imgRaw.drawable)

        // Back from choosing Korean as the language to translate into.
        LanguagePrefs.saveLanguageTo(preferences, LanguageModel.KOREAN)
        val viewModel = ViewModelProvider(fragment)[CaptureTranslateViewModel::class.java]
        viewModel.updateLanguage()
        idleUntil { viewModel.uiCaptureUiState.value.textTranslated.isNotEmpty() && fragment.binding.imgFinder.drawable != null }

        assertEquals("[ko] HELLO\n[ko] WORLD", viewModel.uiCaptureUiState.value.textTranslated)
        assertEquals(listOf("HELLO", "WORLD"), viewModel.uiCaptureUiState.value.rawAnnotationText.map { it.text })
        assertEquals(View.VISIBLE, fragment.binding.imgFinder.visibility)
        assertEquals(View.GONE, fragment.binding.llLoadingTranslate.visibility)
        assertNotNull(fragment.childFragmentManager.fragments.firstOrNull { it is RatingAppDialog })
        host.screenshot("capture_translated.png")
    }
}
