/*
 * Click listener for an album row that passes its captured AlbumModel to the view holder's
 * onAlbumClick callback, ignoring the clicked view.
 */
package com.dortalor.app.translate_3.presentation.gallery

import android.view.View
import com.dortalor.app.translate_3.domain.model.AlbumModel

internal class AlbumClickHandler(
    private val viewHolder: AlbumViewHolder,
    private val album: AlbumModel
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        this.viewHolder.onAlbumClick.invoke(this.album)
    }
}
