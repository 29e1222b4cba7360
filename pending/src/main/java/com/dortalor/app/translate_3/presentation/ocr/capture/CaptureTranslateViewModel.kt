package com.dortalor.app.translate_3.presentation.ocr.capture

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Rect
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
import com.dortalor.android.datasourceadapter.graphics.rotate
import com.dortalor.android.datasourceadapter.image.GetBitmapFromUriUseCase
import com.dortalor.android.datasourceadapter.image.GetImageFromCacheUseCase
import com.dortalor.android.datasourceadapter.preference.languageFrom
import com.dortalor.android.datasourceadapter.preference.languageTo
import com.dortalor.android.datasourceadapter.progress.FakeProgress
import com.dortalor.android.datasourceadapter.remoteconfig.RemoteConfigController
import com.dortalor.android.datasourceadapter.state.LoadingState
import com.dortalor.android.datasourceadapter.state.RateDialogState
import com.dortalor.android.datasourceadapter.state.TranslatedState
import com.dortalor.android.datasourceadapter.text.RecognizedTextBlock
import com.dortalor.android.datasourceadapter.textcapture.CloudVisionTextBlock
import com.dortalor.android.datasourceadapter.textcapture.TextCaptureImageProvider
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.app.translate_3.TranslateApplication
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase
import com.dortalor.app.translate_3.domain.usecase.RemoteOCRUseCase
import com.dortalor.app.translate_3.extension.FlowFromSuspend
import com.dortalor.app.translate_3.extension.flattenFirst
import com.dortalor.app.translate_3.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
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

@HiltViewModel
class CaptureTranslateViewModel @Inject constructor(
    private val getImageFromCache: GetImageFromCacheUseCase,
    private val textCaptureImageProvider: TextCaptureImageProvider,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val eventChannel: EventChannel<TranslateEvent2>,
    private val getTextFromBitmapUseCase: GetTextFromBitmapUseCase,
    private val getBitmapFromUriUseCase: GetBitmapFromUriUseCase,
    private val getTextFromCloudFireBaseBitmapUseCase: GetTextFromCloudFirebaseBitmapUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val remoteConfigController: RemoteConfigController,
    private val ioDispatcher: CoroutineDispatcher,
    private val application: Application,
    private val ocrUseCase: RemoteOCRUseCase
) : AndroidViewModel(application) {

    private var originBitmap: Bitmap? = null

    /**
     * Missing saved-state values fall back to camera mode, an empty path and no rotation.
     */
    val actionFromGallery: Boolean = savedStateHandle["ACTION_CHECK_GALLERY"] ?: false
    private val pathStringFrom: String = savedStateHandle["ACTION_CAMERA"] ?: ""
    private val mAngleImage: Int = savedStateHandle["image_orientation_rotate"] ?: 0

    /**
     * The screen starts in LoadingState with the default language pair and no text blocks.
     */
    private val _uiCaptureState = MutableStateFlow(
        CaptureUiState(
            LoadingState,
            LanguageModels.createDefaultSourceLanguage(),
            LanguageModels.createDefaultTargetLanguage(),
            "",
            "",
            emptyList(),
            emptyList()
        )
    )
    val uiCaptureUiState = _uiCaptureState.asStateFlow()

    private val _stateShowOriginText = MutableStateFlow(false)
    val stateShowOriginText = _stateShowOriginText.asStateFlow()

    private val _stateProgressLoading = MutableStateFlow(0)
    val stateProgressLoading = _stateProgressLoading.asStateFlow()

    companion object {
        private const val TAG = "CaptureTranslateViewModel"
        private const val CHUNKED_SIZE = 5
    }

    /**
     * When translation finishes, the progress bar is forced to 100, since processTranslationResult
     * marks it completed.
     */
    private val fakeProgress = FakeProgress().apply {
        onProgress = { updateProgressLoading(it) }
        onComplete = { updateProgressLoading(100) }
    }

    /**
     * Only camera captures count against the camera translation quota. Gallery images leave it
     * unchanged.
     */
    private fun decreaseTranslateCamera() {
        viewModelScope.launch(ioDispatcher) {
            if (actionFromGallery.not()) {
                sharePreferenceProvider.decreaseTranslateCamera()
            }
        }
    }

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
                    emit(translatedText)
                }
            }
            .flowOn(ioDispatcher)
            .onEach {}
            .onCompletion {}
            .catch {}
            .launchIn(viewModelScope)
    }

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
            .catch {}
            .launchIn(viewModelScope)
    }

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
            .catch {}
            .launchIn(viewModelScope)
    }

    private fun transferFlowCloudVisionTextBlock(textBlock: List<CloudVisionTextBlock>): Flow<Map<Rect, String>> {
        return FlowFromSuspend {
            // Blocks are translated one after another, in list order. Blocks sharing a bounding
            // box collapse into one entry, and the last one wins.
            textBlock.associate { block -> block.boundingBox to translateText(block.text) }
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
     * Each deferred runs in viewModelScope rather than the caller's scope, so cancelling the
     * collecting flow does not cancel translations already started. Chunking by CHUNKED_SIZE is
     * flattened back into one list, so 12 blocks give chunks of 5, 5 and 2 but still 12 deferreds
     * started together.
     */
    private suspend fun translateChunkedBlockText(textBlock: Map<Rect, RecognizedTextBlock>): Map<Rect, String> {
        // Every translation is started before any of them is awaited
        val listTransDeferred = textBlock.values.chunked(CHUNKED_SIZE).flatMap { chunkedList ->
            chunkedList.map { block ->
                viewModelScope.async { translateText(block.text) }
            }
        }
        val titles = listTransDeferred.map { it.await() }
        // Keys and awaited titles are paired by position. This relies on keys and values of the
        // same map iterating in the same order, which the map keeps.
        return textBlock.keys.zip(titles).associate { it }
    }

    private suspend fun translateChunkedBlockTextFirebase(textBlock: Map<Rect, FirebaseVisionText.TextBlock>): Map<Rect, String> {
        Timber.tag(TAG)
        Timber.d("translateChunkedBlockTextFirebase: textBlock --> : $textBlock".toString())

        val listTransDeferred = textBlock.values.chunked(CHUNKED_SIZE).flatMap { chunkedList ->
            chunkedList.map { block ->
                Timber.tag(TAG)
                Timber.d("translateChunkedBlockTextFirebase: block.text --> : ${block.text}".toString())
                viewModelScope.async {
                    translateText(block.text)
                }
            }
        }
        val titles = listTransDeferred.map { it.await() }
        return textBlock.keys.zip(titles).associate { it }
    }

    /**
     * A failed translation comes back as the literal text "Error" instead of throwing, so one bad
     * block never fails the whole batch. Languages are read from the state on each call, so a
     * change during a batch affects only the blocks translated after it.
     */
    private suspend fun translateText(text: String): String {
        val result = withContext(ioDispatcher) {
            // The auto-detect source is sent as a null code, leaving the source language to the
            // translate call.
            val sourceCode = if (LanguageModel.isDetectLanguage(_uiCaptureState.value.model)) null
            else uiCaptureUiState.value.model.code
            val targetCode = _uiCaptureState.value.model2.code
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

    fun updateStateShowOrigin(showOrigin: Boolean = stateShowOriginText.value.not()) {
        _stateShowOriginText.value = showOrigin
    }

    fun translateText() {
        viewModelScope.launch {
            if (originBitmap == null) {
                // The bitmap is loaded once and reused on later calls. Gallery images are decoded
                // from the saved URI and camera images come from the cache path.
                originBitmap = if (actionFromGallery) getBitmapFromUri() else getBitmapFromCache()
            }
            val bitmap = originBitmap ?: return@launch
            if (getAvailableRemoteOCRProcess()) {
                ocrUseCase
                    .invoke(
                        bitmap,
                        fromLanguage = uiCaptureUiState.value.model.code
                    )
                    .collectLatest { result ->
                        val mLanguage =
                            if (result.second.isNotEmpty()) result.second else uiCaptureUiState.value.model.code
                        _uiCaptureState.update {
                            it.copy(language2 = mLanguage)
                        }
                        // drawTextBlock launches into viewModelScope, so it keeps running after
                        // collectLatest moves on to a newer OCR result.
                        drawTextBlock(
                            bitmap = bitmap,
                            ocrData = result.first
                        )
                    }
            } else {
                getTextFromCloudFireBaseBitmapUseCase(bitmap)
                    .collectLatest { result ->
                        val mLanguage = result.textBlock.firstOrNull()?.recognizedLanguage
                            .takeIf { recognized -> !recognized.isNullOrEmpty() }
                            ?: uiCaptureUiState.value.model.code
                        _uiCaptureState.update {
                            it.copy(
                                language2 = mLanguage,
                            )
                        }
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
        // A missing remote value falls back to the cached preference, which is false when never
        // stored.
        val remoteValue = TranslateApplication.getRemoteConfigValue("config_enable_remote_ocr") as IKRemoteConfigValue?
        return remoteValue?.getBoolean()
            ?: remoteConfigController.sharePreferenceProvider.pref.getBoolean("config_enable_remote_ocr", false)
    }

    private fun getBitmapAndTranslate() {
        viewModelScope.launch {
            // Prefers this model's loaded bitmap and falls back to the provider's copy. Nothing
            // runs if both are null.
            val bitmap = originBitmap ?: textCaptureImageProvider.originBitmap ?: return@launch
            getTextFromBitmap(bitmap)
        }
    }

    suspend fun getBitmapFromCache(): Bitmap {
        val bitmap = withContext(ioDispatcher) {
            getImageFromCache.fetchCachedBitmap(pathStringFrom)
        }
        // Turns the image back by the saved orientation. An angle of 90 gives rotate(270), and 0
        // gives a full 360 turn. The event lets the screen show the same rotated bitmap that OCR
        // uses.
        val photo = bitmap.rotate(360 - mAngleImage)
        eventChannel.send(ImageRaw(photo))
        return photo
    }

    suspend fun getBitmapFromUri(): Bitmap {
        val bitmap = withContext(ioDispatcher) {
            getBitmapFromUriUseCase.decodeBitmap(pathStringFrom.toUri())
        }
        val photo = bitmap.rotate(360 - mAngleImage)
        eventChannel.send(ImageRaw(photo))
        return photo
    }

    fun drawImageTranslate() {
        viewModelScope.launch {
            originBitmap = if (actionFromGallery) getBitmapFromUri() else getBitmapFromCache()
        }
    }

    private fun getTextFromBitmap(bitmap: Bitmap) {
        viewModelScope.launch(ioDispatcher) {
            // The source language comes from the preferences, not from the current UI state.
            getTextFromBitmapUseCase(bitmap, sourceLang = languageModelFrom().code)
                .collectLatest { bitmapTextBlock ->
                    drawTextBlockBitmap(bitmapTextBlock.originalRectBlock, bitmap)
                }
        }
    }

    private fun processTranslationResult(
        bitmap: Bitmap,
        isCloud: Boolean = false,
        ocrResultMap: Map<Rect, RecognizedTextBlock>? = null,
        ocrResultMapFireBase: Map<Rect, FirebaseVisionText.TextBlock>? = null,
        translatedText: Map<Rect, String>,
    ) {
        // The dialog check runs after the translated state is set, and RateDialogState then
        // replaces that uiState in the same flow.
        viewModelScope.launch {
            _uiCaptureState.update {
                it.copy(
                    uiState = TranslatedState(
                        originBitmap = bitmap,
                        listDrawTextBlock = when {
                            // On the cloud path the rectangles to draw come from the translation
                            // map. On the other paths they come from the OCR map, with an empty
                            // set if neither map is given.
                            isCloud -> translatedText.keys
                            ocrResultMap != null -> ocrResultMap.keys
                            else -> ocrResultMapFireBase?.keys.orEmpty()
                        },
                        listTranslationTextBlock = translatedText
                    )
                )
            }
            fakeProgress.isCompleted = true
            decreaseTranslateCamera()
            showDialogRate()
        }
    }

    private fun showDialogRate() {
        viewModelScope.launch {
            if (sharePreferenceProvider.canShowRateDialog()) {
                _uiCaptureState.update {
                    it.copy(uiState = RateDialogState)
                }
            }
        }
    }

    val eventFlow: Flow<TranslateEvent2>
        get() = eventChannel.flow()

    override fun onCleared() {
        super.onCleared()
        // Recycling twice is avoided by checking isRecycled first.
        originBitmap?.takeIf {
            it.isRecycled.not()
        }?.recycle()
        originBitmap = null
        Timber.tag(TAG)
        Timber.d("onCleared".toString())
    }

    fun enableControlRate(): Boolean {
        return remoteConfigController.isRatingDialogEnabled()
    }

    private fun languageModelFrom(): LanguageModel {
        return sharePreferenceProvider.languageFrom()
            ?: LanguageModels.createDefaultSourceLanguage()
    }

    private fun languageModelTo(): LanguageModel {
        return sharePreferenceProvider.languageTo()
            ?: LanguageModels.createDefaultTargetLanguage()
    }

    fun updateLanguage() {
        val to = languageModelTo()
        // Retranslation happens only when an image is already loaded and the target language
        // changed. It always uses the on-device text path, not the remote OCR path chosen in
        // translateText().
        if (originBitmap != null) {
            if (uiCaptureUiState.value.model2.code != to.code) {
                getBitmapAndTranslate()
            }
        }
        _uiCaptureState.update {
            it.copy(
                model = languageModelFrom(),
                model2 = to,
            )
        }
    }

    fun swapLanguage() {
        // Swapping is blocked while the source is auto-detect, which has no code to become a
        // target.
        if (LanguageModel.isDetectLanguage(_uiCaptureState.value.model)) return
        _uiCaptureState.update {
            it.copy(
                model = it.model2,
                model2 = it.model
            )
        }
        // Reads the state after the update, so the swapped pair is what gets saved.
        saveLanguageSelected(uiCaptureUiState.value.model, uiCaptureUiState.value.model2)

    }

    private fun saveLanguageSelected(languageModelFrom: LanguageModel, languageModelTo: LanguageModel) {
        sharePreferenceProvider.pref.edit().let {
            // Uses an adapter for the runtime class of the source model. Only the source is stored
            // under LANGUAGE_PREV, before both sides are saved as the current pair.
            val adapter = sharePreferenceProvider.moshi.adapter(languageModelFrom::class.java)
            it.putString("LANGUAGE_PREV", adapter.toJson(languageModelFrom))
            it.apply()
            sharePreferenceProvider.languageFrom(languageModelFrom)
            sharePreferenceProvider.languageTo(languageModelTo)
        }

    }

}
