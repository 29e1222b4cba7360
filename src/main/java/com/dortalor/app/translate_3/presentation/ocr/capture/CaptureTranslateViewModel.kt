/*
 * Loads a captured or picked photo, finds its text with one of three recognizers, translates each
 * text block and paints the translations back onto the picture. translateText or updateLanguage
 * starts the work. The photo is loaded once into originBitmap, and the recognized blocks are keyed
 * by their bounding Rect. Each block's text goes to the translation use case, and
 * processTranslationResult merges the Rect-to-translation map into _uiCaptureState and renders the
 * result image. Results reach the screen through the state flows and through one-off events such
 * as ImageRaw, ImageCaptured, NoTextFound and ShowRateDialog sent on eventChannel, while the
 * languages are read from _uiCaptureState at the moment each block is translated.
 */
package com.dortalor.app.translate_3.presentation.ocr.capture

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.content.res.ResourcesCompat
import com.dortalor.android.datasourceadapter.vo.AnnotationRenderer
import com.translater.language.translator.voice.photo.R
import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.dortalor.android.datasourceadapter.vo.CaptureUiState
import com.dortalor.android.datasourceadapter.vo.TranslateEvent2
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.android.datasourceadapter.vo.ImageRaw
import com.dortalor.android.datasourceadapter.config.getRemoteConfigValue
import com.dortalor.android.datasourceadapter.executor.BitmapRotationUtils.rotate
import com.dortalor.android.datasourceadapter.loaders.BitmapUriLoader
import com.dortalor.android.datasourceadapter.loaders.CachedBitmapLoader
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.progress.FakeProgress
import com.dortalor.android.datasourceadapter.capture.NoTextFound
import com.dortalor.android.datasourceadapter.capture.ShowRateDialog
import com.dortalor.android.datasourceadapter.common3.RemoteConfigRepository
import com.dortalor.android.datasourceadapter.ocr.TextBlockItem
import com.dortalor.android.datasourceadapter.state.TranslatedState
import com.dortalor.android.datasourceadapter.translate.TranslateLoading
import com.dortalor.android.datasourceadapter.vo.ImageCaptured
import com.dortalor.android.datasourceadapter.vo.copy
import com.google.mlkit.vision.text.Text.Element as CloudVisionTextBlock
import com.google.mlkit.vision.text.Text.TextBlock as RecognizedTextBlock
import com.dortalor.android.datasourceadapter.textcapture.TextCaptureImageProvider
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.RemoteOCRUseCase
import com.dortalor.app.translate_3.domain.usecase.invoke
import com.dortalor.app.translate_3.domain.usecase.textBlocks
import com.dortalor.app.translate_3.extension.FlowFromSuspend
import com.dortalor.app.translate_3.extension.flattenFirst
import com.dortalor.app.translate_3.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/**
 * Screen state for capture-and-translate; Hilt supplies the loaders, the OCR and translation use
 * cases and the SavedStateHandle that carries the navigation arguments.
 */
@HiltViewModel
class CaptureTranslateViewModel @Inject constructor(
    private val getImageFromCache: CachedBitmapLoader,
    private val textCaptureImageProvider: TextCaptureImageProvider,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    internal val eventChannel: EventChannel<TranslateEvent2>,
    private val getTextFromBitmapUseCase: GetTextFromBitmapUseCase,
    private val getBitmapFromUriUseCase: BitmapUriLoader,
    private val getTextFromCloudFireBaseBitmapUseCase: GetTextFromCloudFirebaseBitmapUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val remoteConfigController: RemoteConfigRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val application: Application,
    private val ocrUseCase: RemoteOCRUseCase
) : AndroidViewModel(application) {

    /**
     * The rotated photo shared by all translation paths; null until translateText or
     * drawImageTranslate loads it, and recycled in onCleared.
     */
    private var originBitmap: Bitmap? = null

    /**
     * Chooses the loader: true reads pathStringFrom as a content Uri, false as a key into the
     * bitmap cache; a missing argument means false. It also keeps decreaseTranslateCamera from
     * touching the counter.
     */
    val actionFromGallery: Boolean = savedStateHandle["ACTION_CHECK_GALLERY"] ?: false
    private val pathStringFrom: String = savedStateHandle["ACTION_CAMERA"] ?: ""
    /**
     * Rotation stored with the photo, in degrees; the loaders turn the picture by 360 minus this
     * value, so 90 becomes a 270-degree turn and 0 a full 360-degree turn.
     */
    private val mAngleImage: Int = savedStateHandle["image_orientation_rotate"] ?: 0

    /**
     * Starts in TranslateLoading with the default languages, empty texts and empty block lists;
     * internal, so other code in the module can write it too.
     */
    internal val _uiCaptureState = MutableStateFlow(
        CaptureUiState(
            TranslateLoading,
            LanguageModels.createDefaultSourceLanguage(),
            LanguageModels.createDefaultTargetLanguage(),
            "",
            "",
            emptyList<TextBlockItem>(),
            emptyList<Any>()
        )
    )
    val uiCaptureUiState = _uiCaptureState.asStateFlow()

    /**
     * false hides the original text; updateStateShowOrigin sets or flips it.
     */
    private val _stateShowOriginText = MutableStateFlow(false)
    val stateShowOriginText = _stateShowOriginText.asStateFlow()

    /**
     * Percent shown by the progress bar, fed by fakeProgress and ending at 100.
     */
    private val _stateProgressLoading = MutableStateFlow(0)
    val stateProgressLoading = _stateProgressLoading.asStateFlow()

    companion object {
        private const val TAG = "CaptureTranslateViewModel"
        // Group size used when block texts are split for translation.
        private const val CHUNKED_SIZE = 5
    }

    /**
     * Simulated progress: each tick is forwarded to stateProgressLoading and completion forces
     * 100. The remote OCR failure path and processTranslationResult set its isCompleted flag once
     * a result or failure is known.
     */
    private val fakeProgress = FakeProgress().apply {
        onProgress = { updateProgressLoading(it) }
        onComplete = { updateProgressLoading(100) }
    }

    /**
     * Lowers the stored camera translation count by one after each finished translation, on
     * ioDispatcher; gallery pictures leave it unchanged. A missing value counts as 0, so the first
     * use stores -1.
     */
    private fun decreaseTranslateCamera() {
        viewModelScope.launch(ioDispatcher) {
            if (actionFromGallery.not()) {
                val preferences = sharePreferenceProvider.sharedPreferences
                // The type is fixed to Int::class, so the getInt branch supplies the count and the
                // other branches are not reached with this value.
                val type: KClass<*> = Int::class
                // Reads the stored count with the accessor that matches the requested type
                val stored: Int? = when (type) {
                    Float::class -> preferences.getFloat("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 0.0f) as Int
                    Int::class -> preferences.getInt("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 0)
                    Long::class -> preferences.getLong("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 0L) as Int
                    String::class -> preferences.getString("PREF_SAVE_COUNT_TRANSLATE_CAMERA", "") as Int
                    Boolean::class -> preferences.getBoolean("PREF_SAVE_COUNT_TRANSLATE_CAMERA", false) as Int
                    else -> {
                        val json = preferences.getString("PREF_SAVE_COUNT_TRANSLATE_CAMERA", "")
                        val adapter = sharePreferenceProvider.moshi.adapter(Int::class.javaObjectType)
                        if (json.isNullOrEmpty()) null else adapter.fromJson(json)
                    }
                }
                // Example: a stored 3 is written back as 2.
                val value = stored ?: 0
                var newValue = value
                newValue--
                val editor = sharePreferenceProvider.sharedPreferences.edit()
                editor.putInt("PREF_SAVE_COUNT_TRANSLATE_CAMERA", newValue)
                // apply() writes the preferences asynchronously, so this coroutine does not wait
                // for the disk.
                editor.apply()
            }
        }
    }

    /**
     * Handles the remote OCR result: transferFlowCloudVisionTextBlock turns the elements into a
     * Rect-to-translation map, and each map goes to processTranslationResult with isCloud set, so
     * the drawn boxes come from the translation keys. The chain runs on ioDispatcher inside
     * viewModelScope, and any failure goes to drawTextBlockError.
     */
    private fun drawTextBlock(bitmap: Bitmap, ocrData: List<CloudVisionTextBlock>) {
        FlowFromSuspend { ocrData }
            .flattenFirst(::transferFlowCloudVisionTextBlock)
            .flatMapLatest { translatedText ->
                flow {
                    processTranslationResult(
                        bitmap,
                        isCloud = true,
                        translatedText = translatedText
                    )
                    // The map is re-emitted only to keep the flow going; nothing downstream uses
                    // it.
                    emit(translatedText)
                }
            }
            .flowOn(ioDispatcher)
            .onEach {}
            .onCompletion {}
            .catch { drawTextBlockError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * On-device path: the block map is translated through transferFlowTextBlock, and the result
     * goes with the original blocks to processTranslationResult; failures go to
     * drawTextBlockBitmapError.
     */
    private fun drawTextBlockBitmap(originalRectBlock: Map<Rect, RecognizedTextBlock>, bitmap: Bitmap) {
        FlowFromSuspend { originalRectBlock }
            .flattenFirst(::transferFlowTextBlock)
            .onEach { translatedText ->
                processTranslationResult(
                    bitmap,
                    ocrResultMap = originalRectBlock,
                    translatedText = translatedText
                )
            }
            .flowOn(ioDispatcher)
            .onCompletion {}
            .catch { drawTextBlockBitmapError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Firebase path: like drawTextBlockBitmap, but with Firebase text blocks, which makes
     * renderBitmapResult use the overlay drawing. Errors are routed to
     * onDrawTextBlockFireBaseError.
     */
    private fun drawTextBlockFireBase(
        originalRectBlock: Map<Rect, FirebaseVisionText.TextBlock>,
        originBitmap: Bitmap,
    ) {
        FlowFromSuspend { originalRectBlock }
            .flatMapLatest { textBlock ->
                transferFlowFirebaseTextBlock(textBlock)
            }
            .onEach { translatedText ->
                processTranslationResult(
                    bitmap = originBitmap,
                    ocrResultMapFireBase = originalRectBlock,
                    translatedText = translatedText
                )
            }
            .flowOn(ioDispatcher)
            .onCompletion {}
            .catch { onDrawTextBlockFireBaseError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Elements without a bounding box are dropped, and each remaining element is translated one
     * after another inside associate. Two elements with the same box produce one entry, and the
     * later one wins.
     */
    private fun transferFlowCloudVisionTextBlock(textBlock: List<CloudVisionTextBlock>): Flow<Map<Rect, String>> {
        return FlowFromSuspend {
            textBlock.filter { it.boundingBox != null }.associate { block -> block.boundingBox!! to translateText(block.text) }
        }
    }

    private fun transferFlowFirebaseTextBlock(textBlock: Map<Rect, FirebaseVisionText.TextBlock>): Flow<Map<Rect, String>> {
        return FlowFromSuspend {
            translateChunkedBlockTextFirebase(textBlock)
        }
    }

    private fun transferFlowTextBlock(textBlock: Map<Rect, RecognizedTextBlock>): Flow<Map<Rect, String>> {
        return FlowFromSuspend {
            translateChunkedBlockText(textBlock)
        }
    }

    /**
     * Translates all block texts concurrently and pairs each result with its Rect. flatMap joins
     * the chunks back into one list, so 12 blocks become chunks of 5, 5 and 2 but still 12 async
     * calls. The awaits follow the order of values, which matches the order of keys of the same
     * map, so zip puts every translation under its own box.
     */
    private suspend fun translateChunkedBlockText(textBlock: Map<Rect, RecognizedTextBlock>): Map<Rect, String> {
        // Every translation is started before any of them is awaited
        val listTransDeferred = textBlock.values.chunked(CHUNKED_SIZE).flatMap { chunkedList ->
            chunkedList.map { block ->
                viewModelScope.async { translateText(block.text) }
            }
        }
        val titles = listTransDeferred.map { it.await() }
        return textBlock.keys.zip(titles).associate { it }
    }

    /**
     * Same concurrent translation as translateChunkedBlockText, for Firebase blocks, with each
     * block text also written to the debug log.
     */
    private suspend fun translateChunkedBlockTextFirebase(textBlock: Map<Rect, FirebaseVisionText.TextBlock>): Map<Rect, String> {
        // Timber.tag applies only to the next log call, so it is set again right before each
        // Timber.d.
        Timber.tag(TAG)
        Timber.d("translateChunkedBlockTextFirebase: textBlock --> : $textBlock")

        val listTransDeferred = textBlock.values.chunked(CHUNKED_SIZE).flatMap { chunkedList ->
            chunkedList.map { block ->
                Timber.tag(TAG)
                Timber.d("translateChunkedBlockTextFirebase: block.text --> : ${block.text}")
                viewModelScope.async {
                    translateText(block.text)
                }
            }
        }
        val titles = listTransDeferred.map { it.await() }
        return textBlock.keys.zip(titles).associate { it }
    }

    /**
     * Translates one string on ioDispatcher with the languages held in _uiCaptureState at call
     * time. When the source is the detect-language entry, null is passed as the source code. A
     * failed call yields the literal text Error, which is then shown and drawn like any
     * translation.
     */
    private suspend fun translateText(text: String): String {
        val result = withContext(ioDispatcher) {
            val sourceCode = if (LanguageModels.isDetectLanguage(_uiCaptureState.value.languageFrom)) null
            else uiCaptureUiState.value.languageFrom.code
            val targetCode = _uiCaptureState.value.languageTo.code
            googleTranslateUseCase.invoke(text, sourceCode, targetCode, "yes").fold(
                onSuccess = { translation -> translation.translatedText },
                onFailure = { "Error" }
            )
        }
        return result
    }

    private fun updateProgressLoading(progress: Int) {
        _stateProgressLoading.value = progress
    }

    /**
     * Calling it with no argument toggles the flag.
     */
    fun updateStateShowOrigin(showOrigin: Boolean = stateShowOriginText.value.not()) {
        _stateShowOriginText.value = showOrigin
    }

    /**
     * Public entry point: loads the photo, then picks the recognizer. With remote OCR enabled, a
     * successful result is drawn through drawTextBlock and a failure is reported as NoTextFound.
     * Otherwise the Firebase use case's text blocks are collected, and each emission starts
     * drawTextBlockFireBase.
     */
    fun translateText() {
        viewModelScope.launch {
            if (originBitmap == null) {
                // Only the first call loads; later calls reuse the stored bitmap, so repeated
                // translations skip decoding and rotation.
                originBitmap = if (actionFromGallery) getBitmapFromUri() else getBitmapFromCache()
            }
            val bitmap = originBitmap ?: return@launch
            if (getAvailableRemoteOCRProcess()) {
                ocrUseCase
                    .invoke(
                        uiCaptureUiState.value.languageFrom.code,
                        bitmap
                    )
                    .onSuccess { result ->
                        // drawTextBlock launches into viewModelScope, so it keeps running after
                        // this call returns.
                        drawTextBlock(
                            bitmap = bitmap,
                            ocrData = result
                        )
                    }
                    .onFailure {
                        eventChannel.send(NoTextFound)
                        // Marks the progress finished, as processTranslationResult does on
                        // success.
                        fakeProgress.isCompleted = true
                    }
            } else {
                // collectLatest cancels the previous collector block when a new emission arrives,
                // but each drawTextBlockFireBase call has already launched its own job, so every
                // emission is drawn.
                getTextFromCloudFireBaseBitmapUseCase.textBlocks(bitmap)
                    .collectLatest { result ->
                        drawTextBlockFireBase(
                            originalRectBlock = result.originalRectBlock,
                            originBitmap = bitmap
                        )
                    }
            }
        }
    }

    // Remote config value first, then the value cached in the preferences
    private fun getAvailableRemoteOCRProcess(): Boolean {
        // A null remote value falls back to the cached preference, which defaults to false, so
        // remote OCR stays off when neither source has a value.
        val remoteValue = TranslateApplication.getRemoteConfigValue("config_enable_remote_ocr")
        return remoteValue?.getBoolean()
            ?: remoteConfigController.sharePreferenceProvider.preferences.getBoolean("config_enable_remote_ocr", false)
    }

    /**
     * Re-runs on-device recognition and translation on the already loaded photo; does nothing
     * before a photo is loaded.
     */
    private fun getBitmapAndTranslate() {
        viewModelScope.launch {
            val bitmap = originBitmap ?: return@launch
            getTextFromBitmap(bitmap)
        }
    }

    /**
     * Reads the cached photo by pathStringFrom on ioDispatcher, rotates it by 360 minus
     * mAngleImage and sends it as ImageRaw, so the screen can show the picture before any
     * translation.
     */
    suspend fun getBitmapFromCache(): Bitmap {
        val bitmap = withContext(ioDispatcher) {
            getImageFromCache.fetchCachedBitmap(pathStringFrom) as Bitmap
        }
        val photo = bitmap.rotate(360 - mAngleImage)
        eventChannel.send(ImageRaw(photo))
        return photo
    }

    /**
     * Same as getBitmapFromCache, but decodes pathStringFrom as a content Uri.
     */
    suspend fun getBitmapFromUri(): Bitmap {
        val bitmap = withContext(ioDispatcher) {
            getBitmapFromUriUseCase.decodeBitmap2(pathStringFrom.toUri())
        }
        val photo = bitmap.rotate(360 - mAngleImage)
        eventChannel.send(ImageRaw(photo))
        return photo
    }

    /**
     * Loads the photo and stores it without translating; the loader still sends ImageRaw. Unlike
     * translateText, it replaces an already loaded bitmap.
     */
    fun drawImageTranslate() {
        viewModelScope.launch {
            originBitmap = if (actionFromGallery) getBitmapFromUri() else getBitmapFromCache()
        }
    }

    /**
     * On-device recognition with the source language read from the preferences, not from
     * _uiCaptureState. Each emitted set of blocks starts its own drawTextBlockBitmap pipeline.
     */
    private fun getTextFromBitmap(bitmap: Bitmap) {
        viewModelScope.launch(ioDispatcher) {
            getTextFromBitmapUseCase(bitmap, sourceLang = languageModelFrom().code)
                .collectLatest { bitmapTextBlock ->
                    drawTextBlockBitmap(bitmapTextBlock.originalRectBlock, bitmap)
                }
        }
    }

    /**
     * Publishes one translation result. Each caller sets just one of isCloud, ocrResultMap and
     * ocrResultMapFireBase. The UI blocks come from the legacy map if given, else the Firebase
     * map, else the translations themselves with no corner points.
     */
    private fun processTranslationResult(
        bitmap: Bitmap,
        isCloud: Boolean = false,
        ocrResultMap: Map<Rect, RecognizedTextBlock>? = null,
        ocrResultMapFireBase: Map<Rect, FirebaseVisionText.TextBlock>? = null,
        translatedText: Map<Rect, String>,
    ) {
        viewModelScope.launch {
            val blocks = ocrResultMap?.values?.map { TextBlockItem(it.text, it.cornerPoints?.toList().orEmpty()) }
                ?: ocrResultMapFireBase?.values?.map { TextBlockItem(it.text, it.cornerPoints?.toList().orEmpty()) }
                ?: translatedText.keys.map { TextBlockItem(translatedText[it].orEmpty(), emptyList()) }
            // Example: two blocks translated as Hallo and Welt give textTranslated Hallo\nWelt and
            // two annotation items with those texts at the original corner points.
            _uiCaptureState.update {
                it.copy(
                    textTranslated = translatedText.values.joinToString("\n"),
                    rawAnnotationText = blocks,
                    // Each block's translation in its box; translatedText holds the blocks' order.
                    translatedAnnotationText = blocks.zip(translatedText.values) { block, text -> block.copy(text = text) },
                    stateTranslate = TranslatedState(
                        originBitmap = bitmap,
                        listDrawTextBlock = when {
                            // Remote OCR keeps no block map, so its boxes are the translation
                            // keys.
                            isCloud -> translatedText.keys
                            ocrResultMap != null -> ocrResultMap.keys
                            else -> ocrResultMapFireBase?.keys.orEmpty()
                        },
                        listTranslationTextBlock = translatedText
                    )
                )
            }
            // The translations are drawn over the picture off the main thread, then shown.
            val imageBitmap = withContext(ioDispatcher) {
                // overlayMode is on only for Firebase blocks, and a legacy map selects the
                // darkened-image drawing. The remote OCR path passes neither map, so it gets the
                // unchanged bitmap back.
                renderBitmapResult(bitmap, translatedText, ocrResultMapFireBase, ocrResultMap, overlayMode = ocrResultMapFireBase != null)
            }
            // A picture in which the recognizer found no text (or that it failed to read) is reported
            // as having no text.
            eventChannel.send(if (translatedText.isEmpty()) NoTextFound else ImageCaptured(imageBitmap))
            // These follow the event: progress completes, the camera count drops and the rating
            // prompt may follow.
            fakeProgress.isCompleted = true
            decreaseTranslateCamera()
            showDialogRate()
        }
    }

    /**
     * Returns a mutable ARGB_8888 copy with the translations painted on, leaving the input bitmap
     * as it was; if no block map matches the mode, the input itself is returned. Line i of a block
     * gets line i of its translation split on newlines. A three-line block translated as a\nb
     * draws a and b over the first two lines and nothing over the third, while extra translated
     * lines are dropped.
     */
    private fun renderBitmapResult(
        bitmap: Bitmap,
        translatedTexts: Map<Rect, String>,
        textBlocks: Map<Rect, FirebaseVisionText.TextBlock>?,
        legacyBlocks: Map<Rect, RecognizedTextBlock>?,
        overlayMode: Boolean,
    ): Bitmap {
      var result = bitmap

      if (overlayMode && textBlocks != null) {
        val context = application
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mutableBitmap)

        val textPaint = TextPaint().apply {
          color = Color.WHITE
          typeface = ResourcesCompat.getFont(context, R.font.sfpro_regular) ?: Typeface.DEFAULT
          isDither = true
          isAntiAlias = true
          textAlign = Paint.Align.LEFT
        }

        val bgPaint = Paint().apply {
          color = Color.parseColor("#B3161616") // Màu đen trong suốt (0xB3 đại diện cho 70% alpha)
          style = Paint.Style.FILL
          isDither = true
        }

        textBlocks.forEach { (boundingBox, textBlock) ->
          val translateText = translatedTexts[boundingBox] ?: ""

          var textIndex = 0
          textBlock.lines.forEach { line ->
            val bounds = RectF(line.boundingBox)

            // Lấy text goc để tính size
            val originalSize = AnnotationRenderer.fitTextSize(bounds, line.text,0f)

            // giảm size nếu cần
            val adjustedSize = when {
              // Large sizes are trimmed in steps: 130 becomes 110, 80 becomes 70, 50 becomes 45,
              // and 40 stays 40. The baseline below still uses the untrimmed size.
              originalSize > 125f -> {
                originalSize - 20f
              }

              originalSize > 70f -> {
                originalSize - 10f
              }

              originalSize > 45f -> {
                originalSize - 5f
              }

              else -> originalSize
            }

            textPaint.textSize = adjustedSize

            // The split is redone for each line of the block; textIndex picks this line's share.
            val textLineGp = translateText.split("\n")
            if (textLineGp.size > textIndex) {
              val textLine = textLineGp[textIndex]

              // save and restoreToCount in finally leave the canvas state unchanged even if
              // drawing throws.
              val saveCount = canvas.save()
              try {
                // The strip runs from one pixel left of the line to the width of the translated
                // text, and from the line's top to two pixels below its bottom. A translation
                // wider than the original therefore extends past the box.
                val backgroundLeft = bounds.left-1f
                val backgroundTop = bounds.top
                val backgroundRight = bounds.left + textPaint.measureText(textLine)
                val backgroundBottom = bounds.bottom+2f

                canvas.drawRect(
                  backgroundLeft,
                  backgroundTop,
                  backgroundRight,
                  backgroundBottom,
                  bgPaint
                )

                //vẽ text
                canvas.drawText(textLine, bounds.left, bounds.top + originalSize, textPaint)
              } finally {
                canvas.restoreToCount(saveCount)
              }
            }
            textIndex++
          }
        }
        result = mutableBitmap
      }

      // Legacy drawing: the whole picture is darkened first, then each line's translation is drawn
      // without a background strip, rotated by the line's angle.
      if (!overlayMode && legacyBlocks != null) {
        val context = application
        val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mutableBitmap)

        // draw background 60%
        val backgroundPaint = Paint().apply {
          // màu đen với alpha 60%
          color = Color.parseColor("#99000000")
          style = Paint.Style.FILL
        }
        canvas.drawRect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), backgroundPaint)

        val textPaint = TextPaint().apply {
          color = Color.WHITE
          typeface = ResourcesCompat.getFont(context, R.font.sfpro_regular) ?: Typeface.DEFAULT
          isDither = true
          isAntiAlias = true
          textAlign = Paint.Align.LEFT
        }

        val bgPaint = Paint().apply {
          color = Color.parseColor("#B3161616") // Màu đen trong suốt (70% alpha)
          style = Paint.Style.FILL
          isDither = true
        }

        legacyBlocks.forEach { (rect, block) ->
          val translateText = translatedTexts[rect] ?: ""
          // The lines are read while holding the block's monitor.
          val lines = synchronized(block) {
            block.lines
          }
          var textIndex = 0
          lines.forEach { line ->
            val bounds = RectF(line.boundingBox)
            // Angle in degrees as given by the recognizer; it is also passed to fitTextSize, while
            // the overlay path passes 0.
            val angle = line.angle
            val originalSize = AnnotationRenderer.fitTextSize(bounds, line.text, angle)
            val adjustedSize = when {
              originalSize > 125f -> originalSize - 20f
              originalSize > 70f -> originalSize - 10f
              originalSize > 45f -> originalSize - 5f
              else -> originalSize
            }

            textPaint.textSize = adjustedSize

            val textLineGp = translateText.split("\n")
            if (textLineGp.size > textIndex) {
              val textLine = textLineGp[textIndex]

              val baseX = bounds.left
              // Lines with an angle of zero or below sit on the box's bottom edge. Positive angles
              // use the top plus the fitted size, which is also the rotation pivot.
              val baseY = when {
                angle <= 0 -> bounds.bottom
                else -> bounds.top + originalSize
              }

              val saveCount = canvas.save()
              // The rotation is undone by restoreToCount, so one line's angle never carries over
              // to the next.
              canvas.rotate(angle, baseX, bounds.top + originalSize)

              try {
                canvas.drawText(textLine, bounds.left, baseY, textPaint)
              } finally {
                canvas.restoreToCount(saveCount)
              }
            }
            textIndex++
          }
        }
        result= mutableBitmap
      }

      return result
    }

    /**
     * Sends ShowRateDialog only when the repository says the prompt is due, then records it as
     * shown.
     */
    private fun showDialogRate() {
        viewModelScope.launch {
            if (remoteConfigController.shouldShowRatingPrompt()) {
                eventChannel.send(ShowRateDialog)
                remoteConfigController.ratingPromptShown = true
            }
        }
    }

    /**
     * Each read calls eventChannel.flow() anew.
     */
    val eventFlow: Flow<TranslateEvent2>
        get() = eventChannel.flow()

    /**
     * Frees the photo's pixel memory when the ViewModel is destroyed; a recycled bitmap can no
     * longer be drawn.
     */
    override fun onCleared() {
        super.onCleared()
        originBitmap?.takeIf {
            it.isRecycled.not()
        }?.recycle()
        originBitmap = null
        Timber.tag(TAG)
        Timber.d("onCleared")
    }

    /**
     * Reads a static setting of RemoteConfigRepository; no instance state is involved.
     */
    fun enableControlRate(): Boolean {
        return RemoteConfigRepository.isRatingDialogEnabled()
    }

    /**
     * Source language saved in the preferences, or the default source when none is saved.
     */
    private fun languageModelFrom(): LanguageModel {
        return LanguagePrefs.getLanguageFrom(sharePreferenceProvider)
            ?: LanguageModels.createDefaultSourceLanguage()
    }

    private fun languageModelTo(): LanguageModel {
        return LanguagePrefs.getLanguageTo(sharePreferenceProvider)
            ?: LanguageModels.createDefaultTargetLanguage()
    }

    /**
     * Reloads both languages from the preferences into the state. Retranslation starts only when a
     * photo is loaded and the saved target's code differs from the one currently shown. The
     * comparison runs before the state update, so it sees the old target, and a changed source
     * alone triggers nothing.
     */
    fun updateLanguage() {
        val to = languageModelTo()
        if (originBitmap != null) {
            if (uiCaptureUiState.value.languageTo.code != to.code) {
                getBitmapAndTranslate()
            }
        }
        _uiCaptureState.update {
            it.copy(
                languageFrom = languageModelFrom(),
                languageTo = to,
            )
        }
    }

    fun swapLanguage() {
        // A detect-language source cannot become a target, so the swap is skipped entirely.
        if (LanguageModels.isDetectLanguage(_uiCaptureState.value.languageFrom)) return
        _uiCaptureState.update {
            it.copy(
                languageFrom = it.languageTo,
                languageTo = it.languageFrom
            )
        }
        // Reads the state after the update, so the swapped pair is what gets saved.
        saveLanguageSelected(uiCaptureUiState.value.languageFrom, uiCaptureUiState.value.languageTo)

    }

    /**
     * Stores the new source as JSON under LANGUAGE_PREV, then saves both languages through
     * LanguagePrefs.
     */
    private fun saveLanguageSelected(languageModelFrom: LanguageModel, languageModelTo: LanguageModel) {
        sharePreferenceProvider.preferences.edit().let {
            val adapter = sharePreferenceProvider.moshi.adapter(languageModelFrom.javaClass)
            it.putString("LANGUAGE_PREV", adapter.toJson(languageModelFrom))
            it.apply()
            LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModelFrom)
            LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModelTo)
        }

    }

}
