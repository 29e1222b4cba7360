/*
 * Scales the bitmap with scaleBitmap(bitmap, 1024000), wraps the result in a BigPictureStyle and
 * applies that style to the builder. It then returns the same builder. When scaling yields null,
 * the builder is left untouched and null is returned.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

class LargeIconLoader(
    private val service: IkmCoreFMService,
    private val bitmap: Bitmap,
    private val builder: NotificationCompat.Builder
) {
    operator fun invoke(): NotificationCompat.Builder? {
        val bitmapLarge = service.scaleBitmap(bitmap, 1024000)
        if (bitmapLarge == null) return null
        val style = NotificationCompat.BigPictureStyle()
        style.bigPicture(bitmapLarge)
        builder
            .setStyle(style)
        return builder
    }
}
