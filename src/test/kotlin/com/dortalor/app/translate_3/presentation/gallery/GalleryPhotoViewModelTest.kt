package com.dortalor.app.translate_3.presentation.gallery

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore
import com.dortalor.android.datasourceadapter.loaders.FileProviderHolder
import com.dortalor.android.datasourceadapter.loaders.FileSourceFactory
import com.dortalor.android.datasourceadapter.render.RenderState
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The gallery's photos and albums, read from the device's media store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryPhotoViewModelTest {

    /** The media store of a device with four photos in two albums, newest first. */
    class PhotosProvider : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
            lastSelectionArgs = selectionArgs?.toList()
            val cursor = MatrixCursor(projection)
            photos.filter { selectionArgs == null || it[4] == selectionArgs[0] }.forEach { cursor.addRow(it) }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

        companion object {
            var lastSelectionArgs: List<String>? = null
            // id, name, bucket id, date added, bucket name, width, height, mime type
            val photos = listOf(
                arrayOf<Any>(14L, "d.jpg", 200L, 400L, "Camera", 10, 10, "image/jpeg"),
                arrayOf<Any>(13L, "c.jpg", 300L, 300L, "Screenshots", 10, 10, "image/png"),
                arrayOf<Any>(12L, "b.jpg", 200L, 200L, "Camera", 10, 10, "image/jpeg"),
                arrayOf<Any>(11L, "a.jpg", 200L, 100L, "Camera", 10, 10, "image/jpeg"),
            )
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun viewModel(): GalleryPhotoViewModel {
        Robolectric.setupContentProvider(PhotosProvider::class.java, "media")
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val preferences = SharePreferenceProvider(context.getSharedPreferences("gallery_test", Context.MODE_PRIVATE), moshi)
        val files = object : RenderState {}
        val session = PreferenceFlagStore(preferences, FileProviderHolder(files), FileSourceFactory(files))
        return GalleryPhotoViewModel_Factory.create(
            Provider { context }, Provider { session }, Provider { Dispatchers.Unconfined }, Provider { preferences }
        ).get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun allPhotosWithTheirAlbumsThenOneAlbum() {
        val viewModel = viewModel()

        val all = viewModel.uiState.value
        assertTrue(all.isLoadAllImage)
        // Without premium, one ad cell (id 1) follows the first row of three photos.
        assertEquals(listOf(14L, 13L, 12L, 1L, 11L), all.listImage.map { it.l })
        val albums = all.listAlbum
        assertEquals(listOf(-1L, 200L, 300L), albums.map { it.id })
        assertEquals(listOf(4, 3, 1), albums.map { it.numberSize })
        assertEquals(listOf("Camera", "Screenshots"), albums.drop(1).map { it.name })

        viewModel.getListWithBucket("Screenshots")
        shadowOf(Looper.getMainLooper()).idle()

        val one = viewModel.uiState.value
        assertEquals(listOf("Screenshots"), PhotosProvider.lastSelectionArgs)
        assertFalse(one.isLoadAllImage)
        assertEquals(listOf(13L), one.listImage.map { it.l })
        // Picking an album keeps the album list.
        assertEquals(albums, one.listAlbum)
    }
}
