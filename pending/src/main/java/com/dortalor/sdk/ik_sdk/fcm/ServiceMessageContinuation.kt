/*
 * Holds the suspended state of IkmCoreFMService.showNotification between resumptions. On resume it
 * stores the incoming result, sets the top bit of label, and re-enters showNotification with null
 * arguments and itself as the continuation. The service, notification manager, extras map and
 * builder fields keep that call's working values across suspension points.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.app.NotificationManager
import com.dortalor.android.datasourceadapter.kx.c
import com.dortalor.android.datasourceadapter.l1.v
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ServiceMessageContinuation(
    val service: IkmCoreFMService,
    completion: c<Any?>?
) : ContinuationImpl(completion) {
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return service.showNotification(null, null, null, null, this)
    }

    var result: Any? = null
    var label: Int = 0
    var fmService: IkmCoreFMService? = null
    var notificationManager: NotificationManager? = null
    var extras: Map<String?, String?>? = null
    var builder: v? = null

}
