package com.dortalor.android.datasourceadapter.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows the drawable resource [res] in this image view. */
fun ImageView.setImageFromRes(@DrawableRes res: Int) {
    setImageResource(res)
}
