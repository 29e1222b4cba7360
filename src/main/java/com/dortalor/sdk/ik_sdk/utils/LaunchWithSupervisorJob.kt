package com.dortalor.sdk.ik_sdk.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Launches [block] under its own supervisor job, so its failure cancels neither the scope nor its siblings. */
fun CoroutineScope.launchWithSupervisorJob(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    val supervisor = SupervisorJob(coroutineContext[Job])
    return launch(supervisor + context, block = block).also { supervisor.complete() }
}
