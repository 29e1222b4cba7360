/*
 * Represents an album by id, optional thumbnail Uri, name, optional size and numberSize, and can
 * load its thumbnail bitmap and flatten itself into a Parcel. loadThumbnail uses
 * ContentResolver.loadThumbnail on Android Q and later and the legacy MediaStore lookup by id
 * below that, and any exception becomes null. writeToParcel writes the fields in a fixed order, so
 * whatever reads the parcel must consume them in that same order.
 */
package com.dortalor.app.translate_3.domain.model

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Size

import androidx.annotation.Keep

import com.dortalor.android.datasourceadapter.marker.ModelParcelCreator
import com.dortalor.android.datasourceadapter.translatemodel.AlbumDiffCallback

@Keep
data class AlbumModel(
    val id: Long,
    val thumb: Uri?,
    val name: String,
    val size: Int?,
    val numberSize: Int,
) : Parcelable {

    /**
     * Default customSize is size by size, or 150 by 150 when size is null; for example, size 200
     * gives Size(200, 200).
     */
    fun loadThumbnail(
        contentResolver: ContentResolver,
        customSize: Size = Size(size ?: 150, size ?: 150),
        legacyKind: Int = MediaStore.Images.Thumbnails.MICRO_KIND,
        options: BitmapFactory.Options? = null,
    ): Bitmap? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                thumb?.let { contentResolver.loadThumbnail(it, customSize, null) }
            } else {
                // This branch looks up by id rather than thumb and ignores customSize.
                MediaStore.Images.Thumbnails.getThumbnail(
                    contentResolver, id, legacyKind,
                    options ?: BitmapFactory.Options()
                )
            }
        } catch (_: Exception) {
            // Cannot load thumbnail.
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeParcelable(thumb, flags)
        dest.writeString(name)
        // Nullable size: presence flag followed by the value
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(size)
        }
        dest.writeInt(numberSize)
    }

    companion object {
        @JvmField
        val DiffUtilItemCallback = AlbumDiffCallback()

        @JvmField
        val CREATOR: Parcelable.Creator<AlbumModel> = ModelParcelCreator(10)
    }
}
