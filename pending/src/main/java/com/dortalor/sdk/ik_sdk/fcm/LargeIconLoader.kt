package com.dortalor.sdk.ik_sdk.fcm

import android.graphics.Bitmap
import androidx.core.graphics.drawable.IconCompat
import com.dortalor.android.datasourceadapter.l1.s
import com.dortalor.android.datasourceadapter.l1.v
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

class LargeIconLoader(
    private val service: IkmCoreFMService,
    private val bitmap: Bitmap,
    private val builder: v
) {
    operator fun invoke(): v? {
        // A null result leaves the builder untouched and tells the caller no large icon was
        // applied.
        val bitmapLarge = service.scaleBitmap(bitmap, 1024000)
        if (bitmapLarge == null) return null
        val style = s(9)
        @Suppress("DEPRECATION")
        val icon = IconCompat(1)
        icon.b = bitmapLarge
        style.c = icon
        // Mutates the passed builder in place and returns that same instance.
        builder
            .e(style)
        return builder
    }
}
