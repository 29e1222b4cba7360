package com.dortalor.app.translate_3.utils

import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * One-shot events from a view model to its screen: each event is delivered once, to one
 * collector, and waits in the buffer while no screen collects.
 */
class EventChannel<E> @Inject constructor() {
    internal val channel = Channel<E>(Channel.BUFFERED)

    val eventFlow: Flow<E> = channel.receiveAsFlow()

    suspend fun send(event: E) {
        channel.send(event)
    }

    fun flow(): Flow<E> = eventFlow
}
