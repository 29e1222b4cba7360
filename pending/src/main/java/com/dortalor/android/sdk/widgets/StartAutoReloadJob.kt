/*
 * Restarts auto-reload by cancelling any job in the shared jobRef, then launching
 * core.checkReload(intervalMillis) in core's scope and storing the new job.
 */
package com.dortalor.android.sdk.widgets

import com.google.ik_sdk.coroutine.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class StartAutoReloadJob(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val core: IKWidgetAdViewCore,
    private val intervalMillis: Long,
) : () -> Unit {

    override fun invoke() {
        jobRef.element?.cancel()
        jobRef.element = CoroutineLauncher.launch(core.scope) {
            core.checkReload(intervalMillis)
        }
    }
}
