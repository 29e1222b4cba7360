package com.dortalor.android.datasourceadapter.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** Shows the drawable resource [res] in this image view. */
fun ImageView.setImageFromRes(@DrawableRes res: Int) {
    setImageResource(res)
}

/** Loads the drawable resource [res] into this image view through Glide. */
fun ImageView.setImageResourceWithGlide(@DrawableRes res: Int) {
    Glide.with(this).load(res).into(this)
}
