package com.dortalor.app.translate_3.presentation.ocr.preview

import android.Manifest
import android.content.Context
import android.os.Looper
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.LaunchCounter
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.language.getLanguageName
import com.dortalor.android.datasourceadapter.livecamera.Event
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.ocr.TextRecognitionProcessor
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The camera screen: with the camera allowed, the preview is bound and the language pair shows; a capture on a device with no camera gives the button back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApplication::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPreviewFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TranslateBackendServer.start()
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val preferences = SharePreferenceProvider(context.getSharedPreferences("camera", Context.MODE_PRIVATE), moshi)
    private val session = PreferenceFlagStore(preferences, FileProviderHolder(object : RenderState {}), FileSourceFactory(object : RenderState {}))

    /** Live text is off on this screen by default; the recognizers are not asked. */
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    @Test
    fun previewShowsTheLanguagesAndACaptureWithoutCameraGivesTheButtonBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        val repository = googleRepository(context, moshi)
        host.viewModels = mapOf(TakePictureViewModel::class.java to { handle ->
            TakePictureViewModel_Factory.newInstance(
                preferences, EventChannel<Event>(), handle, GoogleTranslateUseCase(repository), NormalTranslateUseCase(repository),
                LaunchCounter(preferences, RemoteConfigRepository(preferences, moshi)), session, Dispatchers.Default
            )
        })
        host.inject = {
            (it as CameraPreviewFragment).apply {
                interAd = AdSessionManager()
                sharePreferenceProvider = preferences
                liveCameraProcessor = TextRecognitionProcessor(recognizer, recognizer, recognizer, recognizer, recognizer, preferences)
                appSessionStateManager = session
                remoteConfigController = RemoteConfigRepository(preferences, moshi)
            }
        }
        val fragment = CameraPreviewFragment()
        host.show(fragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertNotNull(fragment.cameraX)
        val languages = fragment.viewModel.uiState.value
        assertEquals(context.getLanguageName(languages.languageFrom.code), fragment.binding.swapLanguage.binding.titleText.text.toString())
        host.screenshot("camera_preview.png")

        fragment.binding.btnCapture.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(fragment.binding.btnCapture.isEnabled)
    }
}
