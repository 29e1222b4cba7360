/*
 * Runs as a Task continuation over a set of finished text-recognition tasks. It returns the
 * TextResult with the most text blocks and logs that result's text along with the time elapsed
 * since startTimeMillis.
 */
package com.dortalor.android.datasourceadapter.yo

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.dortalor.android.datasourceadapter.dl.TextResult
import com.dortalor.android.datasourceadapter.logging.LoggerProvider2
import com.dortalor.android.datasourceadapter.m00.DurationFormatter
import com.dortalor.android.datasourceadapter.ot.LanguagePrefs
import java.util.Collections
import kotlin.time.DurationUnit

/**
 * Picks the recognition result with the most text blocks and logs it with the elapsed time.
 */
class LargestTextContinuation(
    private val startTimeMillis: Long
) : Continuation<List<Task<*>>, TextResult> {

    override fun then(task: Task<List<Task<*>>>): TextResult {
        // maxBy keeps the first of any tied entries, so block counts 3, 5, 5 pick the second task.
        // Each inner result is cast to TextResult, and an empty list makes maxBy throw.
        val result = task.result
            ?.maxBy { Collections.unmodifiableList((it.result as TextResult).textBlocks).size }
            ?.result as TextResult

        val logger = LoggerProvider2.logger
        logger.tag("TextRecognitionProcessor")
        logger.log("- Text extracted: ${result.text}")
        logger.tag("TextRecognitionProcessor")
        // The elapsed time is the wall-clock difference, so a start at 1000 and a current time of
        // 1450 give 450 ms.
        logger.log("- End detecting image, total time: ${
            DurationFormatter.format(
                LanguagePrefs.durationOf(
                    System.currentTimeMillis() - startTimeMillis,
                    DurationUnit.MILLISECONDS
                )
            )
        }")

        return result
    }
}
