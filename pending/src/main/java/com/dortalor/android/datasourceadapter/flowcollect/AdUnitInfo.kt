// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.android.datasourceadapter.flowcollect

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.model.WorkSpec
import com.dortalor.android.datasourceadapter.download.DownloadLanguageData
import com.dortalor.android.datasourceadapter.l00.p
import com.dortalor.android.datasourceadapter.flow2.e
import com.dortalor.app.translate_3.model.DownloadLanguageState
import com.dortalor.app.translate_3.presentation.ocr.preview.TakePictureViewModel
import com.dortalor.app.translate_3.presentation.translator.download.DownloadLanguageViewModel
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Chooses what emit does by kind. What delegate and state hold differs for each kind, and they are
 * only cast when emit runs, so a wrong argument for a kind fails with ClassCastException on the
 * first emit, not at construction.
 */
class AdUnitInfo(
    val kind: Int,
    val delegate: Any?,
    val state: Any?
): e<Any?> {
    /**
     * Kind 4: delegate is the downstream collector and state holds the transform, which is applied
     * to each value in order.
     */
    constructor(delegate: e<Any?>, fn: suspend (Any?) -> Any?) : this(4, delegate, fn)
    /**
     * Kind 5: the predicate is stored in state and the downstream collector in delegate.
     */
    constructor(fn: suspend (Any?) -> Boolean, delegate: e<Any?>) : this(5, delegate, fn)
    /**
     * Kind 6 reverses the roles: delegate holds the predicate and state holds the Ref that
     * receives the matched value.
     */
    constructor(fn: suspend (Any?) -> Boolean, ref: Ref.ObjectRef<Any?>): this(6, fn, ref)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // Intersect
                val newValue = value as Set<String>
                val localSet = state as Array<String>
                // Adds a local entry when p.G holds for it and any incoming name. A set is used
                // because a local entry that matches several names would otherwise be added more
                // than once.
                val intersect = buildSet {
                    for (local in localSet) {
                        for (name in newValue) {
                            if (p.G(local, name)) {
                                add(local)
                            }
                        }
                    }
                }
                // An empty intersection emits nothing.
                if (intersect.isNotEmpty()) {
                    with(delegate as e<Any?>) {
                        emit(intersect)
                    }
                }
            }
            1 -> { // Constraints state of the work spec
                val ws = state as WorkSpec
                val helper = value as com.dortalor.android.datasourceadapter.i7.c
                (delegate as com.dortalor.android.datasourceadapter.i7.e).a(ws, helper)
            }
            2 -> { // First display feature of the layout info
                val result = value as com.dortalor.android.datasourceadapter.c7.q
                // Takes the first non-null element of a_3. When the list is empty or all null,
                // nothing is emitted.
                val item = (result.a_3 as Iterable<*>).firstOrNull {
                    (it as com.dortalor.android.datasourceadapter.c7.f?) != null
                } as? com.dortalor.android.datasourceadapter.c7.f
                if (item != null) {
                    (delegate as e<Any?>).emit(item)
                }
            }
            3 -> { // Keyboard visibility
                val layout = state as ConstraintLayout
                val result = com.dortalor.android.datasourceadapter.y1.l0.a(layout)
                // Emits false when l0.a returns null.
                val isShowKey = if (result != null) result.a.o(8) else false
                with(delegate as e<Any?>) {
                    emit(isShowKey)
                }
            }
            4 -> { // Map
                val fn = state as suspend (Any?) -> Any?
                val newValue = fn(value)
                with(delegate as e<Any?>) {
                    emit(newValue)
                }
            }
            5 -> { // Take while
                val fn = state as suspend (Any?) -> Boolean
                val flag = fn(value)
                if (flag) {
                    with(delegate as e<Any?>) {
                        emit(value)
                    }
                } else {
                    // Passing this collector as the owner lets code that checks ownership catch
                    // the exception and end collection normally. The value that failed the
                    // predicate is not emitted.
                    throw AbortFlowException(this)
                }
            }
            6 -> { // FirstValue
                val fn = delegate as suspend (Any?) -> Boolean
                val condition = fn(value)
                if (condition) {
                    val firstValue = state as Ref.ObjectRef<Any?>
                    // The value is stored before the abort so the caller can read it after
                    // catching the exception. Values that fail the predicate are skipped and
                    // collection goes on.
                    firstValue.element = value

                    throw AbortFlowException(this)
                }
            }
            7 -> {
                val result = value as Result<*>
                val error = result.exceptionOrNull()
                val vm = state as DownloadLanguageViewModel
                if (error == null) {
                    // On success the head of the queue is dropped and the next download is
                    // started. On failure the queue is left as it is and an ERROR state is sent.
                    vm.listDownload.removeFirstOrNull()
                    vm.downloadLanguage()
                } else {
                    vm.dispatchEventDownload(
                        DownloadLanguageData(DownloadLanguageState.ERROR)
                    )
                }

                // Unit is emitted in both the success and the error case.
                with(delegate as e<Any?>) {
                    emit(Unit)
                }
            }
            else -> {
                // Every kind not listed above, negative values included, comes here. Values pass
                // through only while isShowLiveCamera returns true and are dropped otherwise.
                with(state as TakePictureViewModel) {
                    if (this.isShowLiveCamera()) {
                        (delegate as e<Any?>).emit(value)
                    }
                }
            }
        }
    }
}
