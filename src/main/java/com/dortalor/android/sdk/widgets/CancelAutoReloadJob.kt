/*
 * Cancels the job held in the shared jobRef, if any, without clearing the reference.
 */
package com.dortalor.android.sdk.widgets

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class CancelAutoReloadJob(
    private val jobRef: Ref.ObjectRef<Job?>,
) : () -> Unit {
    override fun invoke() {
        jobRef.element?.cancel()
    }
}
