package com.dortalor.app.translate_3.presentation.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.loaders.BitmapUriLoader
import com.dortalor.android.datasourceadapter.loaders.CachedBitmapLoader
import com.dortalor.android.datasourceadapter.vo.TranslateEvent2
import com.dortalor.app.translate_3.data.detect.TextCaptureImageProviderImpl
import com.dortalor.app.translate_3.data.detect.TextTransferImageProviderImpl
import com.dortalor.app.translate_3.data.local.file.FileProviderImpl
import com.dortalor.app.translate_3.data.local.sharepref.EncryptedSharePreferenceProvider
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.data.remote.TranslateApiService
import com.dortalor.app.translate_3.domain.usecase.CacheBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.RemoteOCRUseCase
import com.dortalor.app.translate_3.googleRepository
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel
import com.dortalor.app.translate_3.presentation.ocr.capture.CaptureTranslateViewModel_Factory
import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageViewModel
import com.dortalor.app.translate_3.presentation.ocr.crop.CropImageViewModel_Factory
import com.dortalor.app.translate_3.utils.EventChannel
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.FirebaseVision
import com.google.mlkit.vision.interfaces.Detector
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import java.io.File
import java.lang.reflect.Proxy

/** The photo the camera screen leaves in the external cache: two lines of text on white. */
fun cachePhoto(context: Context) {
    val photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
    Canvas(photo).apply {
        drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.BLACK; textSize = 44f }
        drawText("HELLO", 24f, 62f, paint)
        drawText("WORLD", 24f, 142f, paint)
    }
    File(context.externalCacheDir, "image_translator.jpg").outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 95, it) }
}

/** The photo's two lines as a recognizer reads them. */
val photoBlocks: List<Text.TextBlock> = listOf("HELLO" to Rect(20, 20, 220, 70), "WORLD" to Rect(20, 100, 220, 150)).map { (text, box) ->
    val corners = listOf(Point(box.left, box.top), Point(box.right, box.top), Point(box.right, box.bottom), Point(box.left, box.bottom))
    val line = Text.Line(text, box, corners, "en", Matrix(), emptyList<Text.Element>(), 0f, 1f)
    Text.TextBlock(text, box, corners, "en", Matrix(), listOf(line))
}

/**
 * ML Kit's text engine is native code built for Android devices and does not load on the JVM; in its
 * place this recognizer answers what the engine reads on the test photo.
 */
val photoRecognizer: TextRecognizer = Proxy.newProxyInstance(TextRecognizer::class.java.classLoader, arrayOf(TextRecognizer::class.java)) { _, method, _ ->
    when (method.name) {
        "process" -> Tasks.forResult(Text(photoBlocks.joinToString("\n") { it.text }, photoBlocks))
        "getDetectorType" -> Detector.TYPE_TEXT_RECOGNITION
        else -> null
    }
} as TextRecognizer

/** The OCR screens' providers and use cases as the app's graph binds them, over [photoRecognizer] and the stand-in backend. */
class OcrGraph(private val context: Context, private val moshi: Moshi, private val preferences: SharePreferenceProvider) {
    private val fileProvider = FileProviderImpl(context, Dispatchers.IO)
    private val firebase = FirebaseVision.getInstance().cloudTextRecognizer
    private val r = photoRecognizer
    private val transfer = TextTransferImageProviderImpl(r, firebase, r, r, r, r, Dispatchers.IO)
    private val capture = TextCaptureImageProviderImpl(
        r, firebase, r, r, r, r, Dispatchers.IO,
        EncryptedSharePreferenceProvider(context.getSharedPreferences("ocr_secure", Context.MODE_PRIVATE), moshi),
        Retrofit.Builder().baseUrl("http://localhost/").build().create(TranslateApiService::class.java)
    )

    fun captureViewModel(handle: SavedStateHandle): CaptureTranslateViewModel = CaptureTranslateViewModel_Factory.newInstance(
        CachedBitmapLoader(fileProvider), capture, GoogleTranslateUseCase(googleRepository(context, moshi)),
        EventChannel<TranslateEvent2>(), GetTextFromBitmapUseCase(transfer, Dispatchers.IO), BitmapUriLoader(fileProvider),
        GetTextFromCloudFirebaseBitmapUseCase(transfer, Dispatchers.IO), preferences, handle,
        RemoteConfigRepository(preferences, moshi), Dispatchers.IO, context as android.app.Application, RemoteOCRUseCase(capture)
    )

    fun cropViewModel(handle: SavedStateHandle): CropImageViewModel = CropImageViewModel_Factory.newInstance(
        handle, CachedBitmapLoader(fileProvider), BitmapUriLoader(fileProvider), preferences,
        GetTextFromBitmapUseCase(transfer, Dispatchers.IO), GetTextFromCloudFirebaseBitmapUseCase(transfer, Dispatchers.IO),
        CacheBitmapUseCase(fileProvider, Dispatchers.IO), capture, Dispatchers.IO, EventChannel<com.dortalor.android.datasourceadapter.cropimage.CropImageResult>()
    )
}
