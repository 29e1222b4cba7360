package com.dortalor.android.datasourceadapter.flow

import android.graphics.Rect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LimitedFlowTest {

    private fun collect(mode: Int, vararg values: Any?) = runBlocking { LimitedFlow(flowOf(*values), mode).toList() }

    @Test
    fun resultModeWrapsEveryValueIncludingNullAsSuccess() {
        assertEquals(listOf(Result.success("a"), Result.success(null)), collect(5, "a", null))
    }

    @Test
    fun filterModesDropNullsEmptyTextEmptyRectsAndZeros() {
        assertEquals(listOf("x"), collect(8, null, "x"))
        assertEquals(listOf("y"), collect(9, "", "y"))
        val rect = Rect(0, 0, 5, 5)
        assertEquals(listOf(rect), collect(11, Rect(0, 0, 0, 10), rect))
        assertEquals(listOf(2.7, -1), collect(99, 0, 0.5, 2.7, -1))
    }

    @Test
    fun listModeTurnsAFailedResultIntoAnEmptyList() {
        val failed: Result<List<String>> = Result.failure(IllegalStateException())
        assertEquals(listOf(emptyList<Any>(), listOf("h")), collect(4, failed, Result.success(listOf("h"))))
    }
}
