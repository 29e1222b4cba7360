/*
 * Holds the arguments for showing a notification with a preloaded bitmap and passes them unchanged
 * to the service when invoke runs.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

class ServiceBitmapIntentLambda(
    private val service: IkmCoreFMService,
    private val data: Map<String, Any?>?,
    private val bitmap: Bitmap?,
    private val extras: Bundle?,
    private val intent: Intent?
) {
    suspend fun invoke() {
        IkmCoreFMService.showNotification(service, data, bitmap, extras, intent)
    }
}
