/*
 * Stores the value that FlowBranchCollector.emit resumes with, then calls emit again with a null
 * value and itself as the continuation.
 */
package com.dortalor.app.translate_3.presentation.translator

import com.dortalor.android.datasourceadapter.flow.FlowBranchCollector

class InitDetectInputFilterEmitContinuation(
    private val owner: FlowBranchCollector,
) {
    var label: Int = 0
    var value: Any? = null

    suspend fun invokeSuspend(value: Any?): Any? {
        this.value = value
        // The sign bit marks this continuation as being resumed.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.emit(null, this)
    }
}
