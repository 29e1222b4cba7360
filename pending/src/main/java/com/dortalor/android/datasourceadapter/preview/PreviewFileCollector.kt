/*
 * Sends values from four flows to PreviewFileFragment handlers, picking the handler by func: 0 for
 * UI events, 1 for UI state, 2 for translate events, and any other value for translate file state.
 * getFunctionDelegate describes the same handler as a bound function reference. equals and
 * hashCode use only that reference, so collectors bound to the same fragment and handler compare
 * equal.
 */
package com.dortalor.android.datasourceadapter.preview

import kotlinx.coroutines.flow.FlowCollector
import com.dortalor.android.datasourceadapter.functions.StateFlowCollector
import com.dortalor.android.datasourceadapter.translate2.TranslateFileEvent
import com.dortalor.android.datasourceadapter.translate2.TranslateFileUiState
import com.dortalor.app.translate_3.presentation.preview_file.PreviewFileFragment
import kotlin.jvm.internal.AdaptedFunctionReference

class PreviewFileCollector(val fragment: PreviewFileFragment, val func: Int) :
    FlowCollector<Any?>, StateFlowCollector {

    /**
     * Each cast assumes the flow feeding this collector carries the type its func expects; any
     * other value throws ClassCastException.
     */
    override suspend fun emit(state: Any?) {
        when (func) {
            0 -> fragment.setupUIEvent(state as PreviewFileEvent)
            1 -> fragment.setupUiState(state as PreviewFileUiState)
            2 -> fragment.handleTranslateUiEvent(state as TranslateFileEvent)
            else -> fragment.handleTranslateFileUiState(state as TranslateFileUiState)
        }
    }

    /**
     * The reference equality used below compares the receiver, owner, name and signature given
     * here, so each branch must name the same handler that emit calls for that func.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (func) {
            0 -> AdaptedFunctionReference(
                2, fragment, PreviewFileFragment::class.java, "setupUIEvent",
                "setupUIEvent(Lcom/dortalor/app/translate_3/presentation/preview_file/PreviewFileEvent;)V", 4
            )

            1 -> AdaptedFunctionReference(
                2, fragment, PreviewFileFragment::class.java, "setupUiState",
                "setupUiState(Lcom/dortalor/app/translate_3/presentation/preview_file/PreviewFileUiState;)V", 4
            )

            2 -> AdaptedFunctionReference(
                2, fragment, PreviewFileFragment::class.java, "handleTranslateUiEvent",
                "handleTranslateUiEvent(Lcom/dortalor/app/translate_3/presentation/translator/TranslateFileEvent;)V", 4
            )

            else -> AdaptedFunctionReference(
                2, fragment, PreviewFileFragment::class.java, "handleTranslateFileUiState",
                "handleTranslateFileUiState(Lcom/dortalor/app/translate_3/presentation/translator/TranslateFileUiState;)V", 4
            )
        }
    }

    /**
     * Both type checks are needed because getFunctionDelegate is declared on StateFlowCollector,
     * not FlowCollector; a collector of another class that returns an equal reference also counts
     * as equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other !is FlowCollector<*>) return false
        if (other !is StateFlowCollector) return false

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashing the same reference keeps hashCode consistent with equals.
     */
    override fun hashCode(): kotlin.Int {
        return getFunctionDelegate().hashCode()
    }
}
