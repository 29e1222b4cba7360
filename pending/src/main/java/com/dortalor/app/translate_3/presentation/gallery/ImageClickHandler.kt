/*
 * Click listener for one image cell that passes its captured ImageModel to the view holder's
 * onImageClick callback, ignoring the clicked view.
 */
package com.dortalor.app.translate_3.presentation.gallery

import android.view.View
import com.elnetec.imagepicker.images.ImageModel

internal class ImageClickHandler(
    private val viewHolder: ImageViewHolder,
    private val image: ImageModel
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        this.viewHolder.onImageClick.invoke(this.image)
    }
}
