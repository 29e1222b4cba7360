/*
 * Scales the bitmap with scaleBitmap(bitmap, 81920) and, when scaling succeeds, sets the result as
 * the builder's large icon. A null from scaling gives null, and the builder is left unchanged.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

class BigPictureLoader(private val service: IkmCoreFMService, private val bitmap: Bitmap, private val builder: NotificationCompat.Builder) {
    operator fun invoke(): NotificationCompat.Builder? {
        val bigPictureBitmap = service.scaleBitmap(bitmap, 81920)
        if (bigPictureBitmap == null) return null
        builder.setLargeIcon(bigPictureBitmap)
        return builder
    }
}
