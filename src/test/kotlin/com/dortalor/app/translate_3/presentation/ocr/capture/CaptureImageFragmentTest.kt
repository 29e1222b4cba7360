package com.dortalor.app.translate_3.presentation.ocr.capture

import com.dortalor.app.translate_3.idleUntil
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import backend.TranslateBackendServer
import com.dortalor.android.datasourceadapter.ads3.AdSessionManager
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.tts.TextToSpeechManager
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.presentation.HiltFragmentHost
import com.dortalor.app.translate_3.presentation.HiltHostApplication
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager
import com.dortalor.app.translate_3.presentation.ocr.OcrGraph
import com.dortalor.app.translate_3.presentation.ocr.capture.widget.ClickTranslateTextDialog
import com.dortalor.app.translate_3.presentation.ocr.cachePhoto
import com.dortalor.app.translate_3.presentation.setting.RatingAppDialog
import com.dortalor.app.translate_3.createManifestProviders
import com.squareup.moshi.Moshi
import com.translater.language.translator.voice.photo.R
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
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
        createManifestProviders()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val preferences = SharePreferenceProvider(context.getSharedPreferences("capture", Context.MODE_PRIVATE), moshi)


    private fun showCapture(): CaptureImageFragment {
        cachePhoto(context)
        val host = Robolectric.buildActivity(HiltFragmentHost::class.java).setup().get()
        host.viewModels = mapOf(CaptureTranslateViewModel::class.java to OcrGraph(context, moshi, preferences)::captureViewModel)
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
                is ClickTranslateTextDialog -> it.apply { sharePreferenceProvider = preferences; ttsManager = TextToSpeechManager(context) }
            }
        }
        val fragment = CaptureImageFragment().apply {
            arguments = bundleOf("ACTION_CHECK_GALLERY" to false, "ACTION_CAMERA" to "image_translator.jpg", "image_orientation_rotate" to 0)
        }
        host.show(fragment)
        idleUntil { fragment.binding.imgRaw.drawable != null }
        assertNotNull(fragment.binding.imgRaw.drawable)
        return fragment
    }

    @Test
    fun photoTextIsTranslatedBlockByBlockAndDrawnOverThePhoto() {
        val fragment = showCapture()

        // Back from choosing Korean as the language to translate into.
        LanguagePrefs.saveLanguageTo(preferences, LanguageModel.KOREAN)
        val viewModel = ViewModelProvider(fragment)[CaptureTranslateViewModel::class.java]
        viewModel.updateLanguage()
        idleUntil(30_000) { viewModel.uiCaptureUiState.value.textTranslated.isNotEmpty() && fragment.binding.imgFinder.drawable != null }

        // Tesseract reads the photo's two lines as one block, which is translated as a whole.
        assertEquals("[ko] HELLO\nWORLD", viewModel.uiCaptureUiState.value.textTranslated)
        assertEquals(listOf("HELLO\nWORLD"), viewModel.uiCaptureUiState.value.rawAnnotationText.map { it.text })
        assertEquals(View.VISIBLE, fragment.binding.imgFinder.visibility)
        assertEquals(View.GONE, fragment.binding.llLoadingTranslate.visibility)
        assertNotNull(fragment.childFragmentManager.fragments.firstOrNull { it is RatingAppDialog })
        (fragment.requireActivity() as HiltFragmentHost).screenshot("capture_translated.png")
    }

    @Test
    fun aLongPressOnATranslatedBlockShowsItsTextAndTranslation() {
        val fragment = showCapture()
        LanguagePrefs.saveLanguageTo(preferences, LanguageModel.KOREAN)
        val viewModel = ViewModelProvider(fragment)[CaptureTranslateViewModel::class.java]
        viewModel.updateLanguage()
        idleUntil(30_000) { viewModel.uiCaptureUiState.value.textTranslated.isNotEmpty() && fragment.binding.imgFinder.drawable != null }

        // The press lands on the middle of the block's box, mapped from the picture onto the view.
        val box = viewModel.uiCaptureUiState.value.rawAnnotationText[0].cornerPoints
        val at = floatArrayOf(box.map { it.x }.average().toFloat(), box.map { it.y }.average().toFloat())
        fragment.binding.imgFinder.imageMatrix.mapPoints(at)
        val now = SystemClock.uptimeMillis()
        fragment.binding.imgFinder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0))
        fragment.binding.imgFinder.performLongClick()
        val shown = { fragment.childFragmentManager.findFragmentByTag("ClickTranslateTextDialog")?.view }
        idleUntil { shown() != null }
        assertEquals("HELLO\nWORLD", shown()!!.findViewById<TextView>(R.id.queryInput).text.toString())
        assertEquals("[ko] HELLO\nWORLD", shown()!!.findViewById<TextView>(R.id.tvCompleteTranslate).text.toString())
    }
}
