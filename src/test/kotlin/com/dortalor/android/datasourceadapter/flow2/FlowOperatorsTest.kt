package com.dortalor.android.datasourceadapter.flow2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowOperatorsTest {

    @Test
    fun catchHandsTheUpstreamFailureToTheHandlerAfterTheValuesBeforeIt() = runBlocking {
        val failing: Flow<Int> = flow {
            emit(1)
            throw IllegalStateException("boom")
        }
        val caught = CatchFlow(failing) { e: Throwable -> emit(if (e.message == "boom") -1 else -2) }
        assertEquals(listOf(1, -1), caught.toList())
    }

    @Test
    fun dropWhileStopsTestingOnceOneValueFails() = runBlocking {
        val dropped = CatchFlow(flowOf(1, 2, 5, 1)) { v: Int -> v < 3 }
        assertEquals(listOf(5, 1), dropped.toList())
    }

    @Test
    fun distinctPassesOnlyValuesWhoseKeyDiffersFromTheLastPassedOne() = runBlocking {
        val distinct = MappedFlow(flowOf("a", "A", "b", "a"), { it.lowercase() }, { old, new -> old == new })
        assertEquals(listOf("a", "b", "a"), distinct.toList())
    }

    @Test
    fun blockFlowRunsItsBlockForEachCollector() = runBlocking {
        val block = BlockFlow<Int> { emit(7); emit(8) }
        assertEquals(listOf(7, 8), block.toList())
        assertEquals(listOf(7, 8), block.toList())
    }
}
