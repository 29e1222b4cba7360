/*
 * Runs `block` as a channel-backed flow producer, with context, capacity and overflow policy
 * handled by the library ChannelFlow base class.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.dortalor.android.datasourceadapter.flow2

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

internal open class ChannelFlowBlock<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : kotlinx.coroutines.flow.internal.ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Each collection runs `block` against a fresh producer scope.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) { block(scope) }

    /**
     * Fusing with other operators rebuilds the flow with new settings but keeps the same block.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): kotlinx.coroutines.flow.internal.ChannelFlow<T> =
        ChannelFlowBlock(block, context, capacity, onBufferOverflow)

    final override fun toString(): String =
        "block[$block] -> ${super.toString()}"
}
