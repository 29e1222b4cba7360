/*
 * Shows album models as list rows with a name, a count, a thumbnail and a radio icon, and reports
 * a tapped row's album to the listener. onCreateViewHolder inflates item_gallery_album and checks
 * each required child before it builds the binding. onBindViewHolder fills that binding for each
 * position, and selectedId decides which row shows the checked icon.
 */
package com.dortalor.android.datasourceadapter.gallery

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortalor.android.datasourceadapter.binding.ItemGalleryAlbumBinding
import com.dortalor.android.datasourceadapter.recycler.BaseListAdapter
import androidx.viewbinding.ViewBindings
import com.dortalor.app.translate_3.domain.model.AlbumModel
import com.dortalor.app.translate_3.extension.setClickAction
import com.translater.language.translator.voice.photo.R

class AlbumAdapter(
    private val listener: (AlbumModel) -> Unit
) : BaseListAdapter<AlbumModel, AlbumViewHolder>(
    AlbumModel.DiffUtilItemCallback
) {
    /**
     * Holds the album id whose row shows the checked radio icon, starting at -1L; onBindViewHolder
     * compares each item.id against it.
     */
    private var selectedId = -1L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_gallery_album, parent, false)
        // id of the first child view that could not be found
        var missingId = R.id.album
        val album = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.album)
        if (album != null) {
            // Lookups run in a fixed order (album, count, imvRatio, thumbnail, thumbnailRoot), and
            // missingId moves forward before each one. For example, if count is null, missingId is
            // R.id.count when the throw is reached.
            missingId = R.id.count
            val count = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.count)
            if (count != null) {
                missingId = R.id.imvRatio
                val imvRatio = ViewBindings.findChildViewById<ImageView>(view, R.id.imvRatio)
                if (imvRatio != null) {
                    missingId = R.id.thumbnail
                    val thumbnail = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.thumbnail)
                    if (thumbnail != null) {
                        missingId = R.id.thumbnailRoot
                        // thumbnailRoot is only checked for presence and is not passed to the
                        // binding.
                        if ((ViewBindings.findChildViewById<CardView>(view, R.id.thumbnailRoot)) != null) {
                            // The cast assumes the layout root is a ConstraintLayout; any other
                            // root throws ClassCastException.
                            val binding = ItemGalleryAlbumBinding(
                                view as ConstraintLayout, album, count, imvRatio, thumbnail
                            )
                            return AlbumViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups returned null; getResourceName turns
        // missingId into a readable name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val item: AlbumModel = getItem(position)
        holder.binding.run {
            album.text = item.name
            // For example, a numberSize of 12 shows as "(12)".
            count.text = "(${item.numberSize})"
            // When loadThumbnail returns null, the bundled gallery_default drawable is decoded
            // instead, on every bind.
            thumbnail.setImageBitmap(
                item.loadThumbnail(holder.itemView.context.contentResolver) ?: BitmapFactory.decodeResource(
                    thumbnail.context.resources,
                    R.drawable.gallery_default
                )
            )
            imvRatio.setImageResource(
                if (item.id == selectedId) R.drawable.ic_radio_checked else R.drawable.ic_ratio
            )
            // The click action captures the item bound here, so each rebind replaces it with that
            // position's current item.
            root.setClickAction {
                listener(item)
            }
        }
    }

}
