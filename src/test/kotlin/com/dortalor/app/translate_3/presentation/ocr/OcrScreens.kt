package com.dortalor.app.translate_3.presentation.ocr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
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
import com.google.firebase.ml.vision.FirebaseVision
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import java.io.File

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

/** The OCR screens' providers and use cases as the app's graph binds them, over the text-recognition stand-ins (Tesseract) and the stand-in backend. */
class OcrGraph(private val context: Context, private val moshi: Moshi, private val preferences: SharePreferenceProvider) {
    private val fileProvider = FileProviderImpl(context, Dispatchers.IO)
    private val firebase = FirebaseVision.getInstance().cloudTextRecognizer
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private val transfer = TextTransferImageProviderImpl(recognizer, firebase, recognizer, recognizer, recognizer, recognizer, Dispatchers.IO)
    private val capture = TextCaptureImageProviderImpl(
        recognizer, firebase, recognizer, recognizer, recognizer, recognizer, Dispatchers.IO,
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
