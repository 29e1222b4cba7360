/*
 * Returns a coroutine block that reports the task's exception to callback.onFail, wrapped in an
 * IKError; the exception is null unless the task failed.
 */
package com.dortalor.sdk.ik_sdk.config

import com.google.android.gms.tasks.Task
import com.dortalor.android.datasourceadapter.callback.DataCallback
import com.dortalor.android.sdk.data.dto.pub.IKError
import kotlinx.coroutines.CoroutineScope

internal fun fetchFailureNotifier(
    callback: DataCallback,
    task: Task<*>
): suspend CoroutineScope.() -> Unit = {
    callback.onFail(IKError(task.exception))
}
