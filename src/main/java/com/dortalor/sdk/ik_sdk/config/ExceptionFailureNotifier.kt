/*
 * Returns a coroutine block that, once run, wraps the exception in an IKError and reports it
 * through callback.onFail.
 */
package com.dortalor.sdk.ik_sdk.config

import com.dortalor.android.datasourceadapter.callback.DataCallback
import com.dortalor.android.sdk.data.dto.pub.IKError
import kotlinx.coroutines.CoroutineScope

fun exceptionFailureNotifier(

    callback: DataCallback,

    exception: Exception,

    ): suspend CoroutineScope.() -> Unit = {

    callback.onFail(IKError(exception))

}
