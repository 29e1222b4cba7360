package com.dortalor.app.translate_3.presentation.gallery

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.gallery.GalleryUiState
import com.dortalor.android.datasourceadapter.prefs.LanguagePrefs
import com.dortalor.android.datasourceadapter.translatemodel.LanguageModels
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.dortalor.app.translate_3.domain.model.AlbumModel
import com.dortalor.app.translate_3.domain.model.LanguageModel
import com.dortalor.app.translate_3.utils.AppDispatcher
import com.dortalor.app.translate_3.utils.AppDispatchers
import com.elnetec.imagepicker.images.ImageModel
import com.translater.language.translator.voice.photo.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The device's photos for the gallery screen and its album sheet: all images, or those of one album,
 * newest first. Users without premium see one native ad cell (id 1) after the first row.
 */
@HiltViewModel
class GalleryPhotoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val processAppSession: PreferenceFlagStore,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sharePreference: SharePreferenceProvider,
) : ViewModel() {

    private val _uiState = MutableStateFlow(GalleryUiState(emptyList<AlbumModel>(), emptyList<ImageModel>(), false))
    val uiState: StateFlow<GalleryUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    val languageFrom: LanguageModel
        get() = LanguagePrefs.getLanguageFrom(sharePreference) ?: LanguageModels.createDefaultSourceLanguage()

    val languageTo: LanguageModel
        get() = LanguagePrefs.getLanguageTo(sharePreference) ?: LanguageModels.createDefaultTargetLanguage()

    init {
        recallAllImage()
    }

    fun recallAllImage() {
        loadImages(null)
    }

    fun getListWithBucket(bucketName: String) {
        loadImages(bucketName)
    }

    private fun loadImages(bucketName: String?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val images = withContext(ioDispatcher) { queryImages(bucketName) }
            val albums = if (bucketName == null) albumsOf(images) else _uiState.value.listAlbum
            val shown = if (processAppSession.isPremium() || images.size <= AD_POSITION) images
            else images.toMutableList().apply { add(AD_POSITION, adItem) }
            _uiState.update { GalleryUiState(albums, shown, bucketName == null) }
        }
    }

    private fun queryImages(bucketName: String?): List<ImageModel> {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
        )
        val selection = bucketName?.let { "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?" }
        val args = bucketName?.let { arrayOf(it) }
        val images = mutableListOf<ImageModel>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, args,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                images.add(
                    ImageModel(
                        id,
                        cursor.getString(1),
                        cursor.getLong(2),
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                        cursor.getLong(3),
                        cursor.getString(4),
                        null,
                        cursor.getInt(5),
                        cursor.getInt(6),
                        cursor.getString(7)
                    )
                )
            }
        }
        return images
    }

    /** One album per bucket, led by the "all photos" entry (id -1), each with its newest image as thumbnail. */
    private fun albumsOf(images: List<ImageModel>): List<AlbumModel> {
        val all = AlbumModel(ALL_ALBUM_ID, images.firstOrNull()?.o, context.getString(R.string.all_photo), null, images.size)
        return listOf(all) + images.groupBy { it.n }.map { (bucketId, items) ->
            AlbumModel(bucketId ?: 0L, items.first().o, items.first().q.orEmpty(), null, items.size)
        }
    }

    companion object {
        const val ALL_ALBUM_ID = -1L
        private const val AD_POSITION = 3
        private val adItem = ImageModel(1L, null, null, null, null, null, null, null, null, null)
    }
}
