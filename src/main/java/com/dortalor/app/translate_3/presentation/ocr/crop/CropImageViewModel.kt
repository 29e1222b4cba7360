/*
 * Drives an image-crop screen: it loads the picture to crop, keeps the source and target
 * languages, and runs text recognition on the cropped bitmap. updateUriImage picks the image
 * source from saved-state arguments. Camera images come from a cache keyed by a path string and
 * are rotated first. Gallery images are decoded from a content Uri. Loaded images, recognized text
 * and failures all leave through one EventChannel as CropImageResult events. Language state lives
 * in a StateFlow, is loaded from shared preferences, and is written back to them whenever the
 * languages are swapped.
 */
package com.dortalor.app.translate_3.presentation.ocr.crop

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dortalor.android.datasourceadapter.cropimage.CropImageError
import com.dortalor.android.datasourceadapter.cropimage.CropImageResult
import com.dortalor.android.datasourceadapter.cropimage.CropImageSuccess
import com.dortalor.android.datasourceadapter.cropimage.CropUiState
import com.dortalor.android.datasourceadapter.cropimage.ImageRaw
import com.dortalor.android.datasourceadapter.executor.BitmapRotationUtils
import com.dortalor.android.datasourceadapter.common3.LanguageSets
import com.dortalor.android.datasourceadapter.loaders.BitmapUriLoader
import com.dortalor.android.datasourceadapter.loaders.CachedBitmapLoader
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.textcapture.TextCaptureImageProvider
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.domain.usecase.CacheBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.dortalor.app.translate_3.extension.flattenFirst
import com.dortalor.app.translate_3.utils.EventChannel
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies every constructor argument. The saved-state values below are read once, when the
 * ViewModel is constructed, so later changes to the handle are not seen.
 */
@HiltViewModel
class CropImageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getImageFromCache: CachedBitmapLoader,
    private val getBitmapFromUriUseCase: BitmapUriLoader,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val getTextFromBitmapUseCase: GetTextFromBitmapUseCase,
    private val getTextFromCloudFireBaseBitmapUseCase: GetTextFromCloudFirebaseBitmapUseCase,
    private val cacheBitmapUseCase: CacheBitmapUseCase,
    private val textCaptureImageProvider: TextCaptureImageProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventChannel: EventChannel<CropImageResult>
) : ViewModel() {

    /**
     * A missing key means false, which sends updateUriImage down the cache path.
     */
    val actionFromGallery: Boolean = savedStateHandle["ACTION_CHECK_GALLERY"] ?: false
    /**
     * When this is null, it counts as 0 in getBitmapFromCache.
     */
    private val mRotate: Int? = savedStateHandle["image_orientation_rotate"]
    var mAngleImage: Int = 0
    /**
     * This is empty when absent. Depending on actionFromGallery, it is used as the cache key or
     * parsed as a Uri.
     */
    private val pathStringFrom: String = savedStateHandle["ACTION_CAMERA"] ?: ""

    /**
     * This holds the default pair until updateLanguageSelected replaces it with the stored
     * choices.
     */
    private val _uiState = MutableStateFlow(
        CropUiState(
            LanguageModels.createDefaultSourceLanguage(),
            LanguageModels.createDefaultTargetLanguage()
        )
    )
    val uiState: StateFlow<CropUiState> = _uiState.asStateFlow()

    /**
     * This maps a tilt angle in degrees to a corrective rotation. For example, 90 gives 270, 150
     * gives 180 and -90 gives 90. Values outside these ranges give 0, such as 30, -45, 200 or
     * -150.
     */
    private fun getAngleImage(angle: Int): Int {
        return when {
            angle in 45..134 -> 270
            angle in 135..180 -> 180
            angle in -135..-46 -> 90
            else -> 0
        }
    }

    private fun getAngleImage(bitmap: Bitmap) {
        // Hiện chưa xử lý gì
    }

    /**
     * The bitmap is loaded on ioDispatcher, then rotated by 360 minus the stored rotation. A
     * rotation of 90 gives a turn of 270, and null gives a full 360 turn. CancellationException is
     * rethrown so that cancelling the coroutine is not reported as a CropImageError.
     */
    private fun getBitmapFromCache() {
        viewModelScope.launch {
            try {
                val bitmapCache = withContext(ioDispatcher) {
                    getImageFromCache.fetchCachedBitmap(pathStringFrom)
                }
                val bitmap = BitmapRotationUtils.rotate(bitmapCache, 360 - (mRotate ?: 0))
                eventChannel.send(ImageRaw(bitmap, false))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                eventChannel.send(CropImageError(e))
            }
        }
    }

    /**
     * A gallery image is decoded without any rotation. Its ImageRaw event carries true, where the
     * cache path sends false.
     */
    private fun getBitmapFromUri() {
        viewModelScope.launch {
            try {
                val bitmap = withContext(ioDispatcher) {
                    getBitmapFromUriUseCase.decodeBitmap2(Uri.parse(pathStringFrom))
                }
                getAngleImage(bitmap)
                eventChannel.send(ImageRaw(bitmap, true))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                eventChannel.send(CropImageError(e))
            }
        }
    }

    /**
     * Falls back to the default source language when nothing is stored.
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
     * Lưu giá trị ngôn ngữ dịch
     */
    private fun saveLanguageSelected(
        languageModelFrom: LanguageModel,
        languageModelTo: LanguageModel
    ) {
        // The outer Kotlin apply returns the Editor, so the trailing apply() is the
        // SharedPreferences asynchronous write. The source language is stored as JSON under
        // LANGUAGE_PREV. A list adapter is used if the runtime value is a List; otherwise an
        // adapter for its runtime class is used.
        sharePreferenceProvider.preferences.edit().apply {
            if ((languageModelFrom as Any) is List<*>) {
                val type = (Types.newParameterizedType(
                    MutableList::class.java,
                    LanguageModel::class.java
                ))
                val adapter = sharePreferenceProvider.moshi.adapter<List<LanguageModel>>(
                    type,
                    Util.NO_ANNOTATIONS,
                    null
                )
                putString(
                    "LANGUAGE_PREV",
                    adapter.toJson((languageModelFrom as Any) as List<LanguageModel>)
                )
            } else {
                val adapter =
                    sharePreferenceProvider.moshi.adapter(languageModelFrom.javaClass)
                putString("LANGUAGE_PREV", adapter.toJson(languageModelFrom))
            }
        }.apply()
        // Both languages are then stored through LanguagePrefs, separately from the LANGUAGE_PREV
        // entry.
        LanguagePrefs.saveLanguageFrom(sharePreferenceProvider, languageModelFrom)
        LanguagePrefs.saveLanguageTo(sharePreferenceProvider, languageModelTo)
    }

    /**
     * Replaces only the source language and keeps the current target.
     */
    private fun updateLanguageFrom(source: LanguageModel) {
        _uiState.update { CropUiState(source, it.languageTo) }
    }

    private fun updateLanguageTo(target: LanguageModel) {
        _uiState.update { CropUiState(it.languageFrom, target) }
    }

    /**
     * After the bitmap is cached, recognition runs through the flow returned by the lambda. The
     * RTL check reads the source language from preferences, but the non-RTL path uses the one in
     * uiState, and these can differ until updateLanguageSelected has run. A null result becomes an
     * error event, and catch turns any upstream exception into an error event too. Each call
     * starts a new collection, which is cancelled when viewModelScope ends.
     */
    fun cacheBitmapAndIdentifyText(bitmap: Bitmap) {
        cacheBitmapUseCase.cacheBitmap(bitmap)
            .flattenFirst {
                if (LanguageSets.rtlLanguageCodes.contains(languageModelFrom().code)) {
                    // Nếu language là RTL, nhận dạng bằng Firebase cloud
                    getTextFromCloudFireBaseBitmapUseCase(bitmap)
                } else {
                    // Nếu language không phải là RTL, nhận dạng theo ngôn ngữ nguồn
                    val languageModel = uiState.value.languageFrom
                    getTextFromBitmapUseCase(languageModel.code, bitmap)
                }
            }
            .onEach { text ->
                if (text != null) {
                    eventChannel.send(CropImageSuccess(text))
                } else {
                    eventChannel.send(CropImageError(Throwable("Text is null")))
                }
            }
            .catch { e ->
                eventChannel.send(CropImageError(e))
            }
            .launchIn(this@CropImageViewModel.viewModelScope)
    }

    /**
     * eventChannel.flow() is called again on every access.
     */
    val eventFlow get() = eventChannel.flow()

    /**
     * Hoán vị ngôn ngữ dịch
     */
    fun swapLanguage() {
        // nếu ngôn ngữ là phát hiện ngôn ngữ thì bỏ qua không thực hiện
        if (LanguageModels.isDetectLanguage(_uiState.value.languageFrom)) return

        // The state is updated first, so the values read back from uiState and saved below are the
        // swapped pair.
        _uiState.update {
            CropUiState(it.languageTo, it.languageFrom)
        }
        saveLanguageSelected(
            uiState.value.languageFrom,
            uiState.value.languageTo
        ) // Lưu ngôn ngữ vào SP
    }

    /**
     * Cập nhật ngôn ngữ từ SharePreference
     */
    fun updateLanguageSelected() {
        // Preferences are read on every call, and the two sides are updated in two separate steps.
        updateLanguageFrom(languageModelFrom()) // Cập nhật ngôn ngữ nguồn
        updateLanguageTo(languageModelTo()) // Cập nhật ngôn ngữ đích
    }

    /**
     * The branch only starts another coroutine inside viewModelScope, so this launch returns at
     * once. actionFromGallery selects the Uri loader, and otherwise the cache loader is used.
     */
    fun updateUriImage() {
        viewModelScope.launch {
            if (!actionFromGallery) {
                getBitmapFromCache()
            } else {
                getBitmapFromUri()
            }
        }
    }
}
