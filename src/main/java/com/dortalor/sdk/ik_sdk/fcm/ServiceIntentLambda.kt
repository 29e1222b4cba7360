/*
 * Holds the arguments for showing a notification without an image and passes them, with a null
 * bitmap, when invoke is called.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.content.Intent
import android.os.Bundle
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService

class ServiceIntentLambda(
    private val service: IkmCoreFMService,
    private val data: Map<String, Any?>?,
    private val extras: Bundle?,
    private val intent: Intent?
) {
    suspend fun invoke() {
        IkmCoreFMService.showNotification(service, data, null, extras, intent)
    }
}
