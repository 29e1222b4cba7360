package com.dortalor.android.datasourceadapter.flow

import android.graphics.Point
import android.graphics.Rect
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.dortalor.android.datasourceadapter.datastore.ReadError
import com.dortalor.android.datasourceadapter.datastore.ReadIdle
import com.dortalor.android.datasourceadapter.datastore.ReadLoading
import com.dortalor.android.datasourceadapter.datastore.ReadState
import com.dortalor.android.datasourceadapter.datastore.ReadValue
import kotlinx.coroutines.flow.FlowCollector
import com.dortalor.android.datasourceadapter.logging.LoggerProvider
import com.dortalor.android.datasourceadapter.ocr.TextBlock
import com.dortalor.android.datasourceadapter.recognition.ChainTask
import com.dortalor.android.datasourceadapter.recognition.TextRecognitionResult
import java.util.Collections

/**
 * Applies one of several map/filter steps, chosen by [caseIndex], to each value
 * before passing it on to [downstream].
 */
class FlowBranchCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Every branch casts the value without checking, so the flow feeding this collector must carry
     * exactly the type its caseIndex expects, or emit throws ClassCastException. Any index outside
     * 0 to 26 falls through to the numeric branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            4 -> {
                // Failed results are dropped silently. Successful ones are passed on still wrapped
                // in Result, not unwrapped.
                if (!(value as Result<*>).isFailure) {
                    downstream.emit(value)
                }
            }
            5 -> {
                (value as ReadState<*>).let { state ->
                    when (state) {
                        is ReadValue -> {
                            downstream.emit(state.value)
                        }
                        is ReadError -> {
                            // A read error ends the collection by rethrowing the stored error,
                            // rather than emitting anything.
                            throw state.error
                        }
                        is ReadIdle, is ReadLoading -> {
                            // Only ReadValue or ReadError is expected at this point, so an idle or
                            // loading state throws instead of emitting.
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                    }
                }
            }
            6 -> {
                // A failed Result becomes null and is still emitted, so downstream receives null
                // rather than nothing or an empty list.
                val result = (value as Result<*>).getOrNull() as TextRecognitionResult?
                val blocks = result?.let { Collections.unmodifiableList(it.blocks) }?.map { item ->
                    val task = item as ChainTask
                    TextBlock(
                        text = task.text(),
                        cornerPoints = task.cornerPoints as Array<Point>?,
                        boundingBox = task.boundingBox as Rect?
                    )
                }
                downstream.emit(blocks)
            }
            7 -> {
                val result = (value as Result<*>).getOrNull() as FirebaseVisionText?
                val blocks = result?.textBlocks?.map { block ->
                    TextBlock(
                        text = block.text,
                        confidence = block.confidence,
                        cornerPoints = block.cornerPoints,
                        boundingBox = block.boundingBox,
                        recognizedLanguages = block.recognizedLanguages
                    )
                }
                downstream.emit(blocks)
            }
            8 -> {
                val result = (value as Result<*>).getOrNull() as TextRecognitionResult?
                downstream.emit(result?.text)
            }
            9 -> {
                val result = (value as Result<*>).getOrNull() as FirebaseVisionText?
                downstream.emit(result?.text)
            }
        }
    }
}
