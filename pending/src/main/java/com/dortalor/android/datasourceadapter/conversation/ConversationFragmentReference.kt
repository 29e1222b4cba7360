/*
 * Adapts a ConversationFragment handler into a flow collector. emit casts each value and calls the
 * handler chosen by type. getFunctionDelegate builds an AdaptedFunctionReference to that same
 * handler, and equals and hashCode are both derived from that reference.
 */
package com.dortalor.android.datasourceadapter.conversation

import com.dortalor.android.datasourceadapter.coroutine.SuspendContinuation
import kotlinx.coroutines.flow.FlowCollector
import com.dortalor.android.datasourceadapter.function.StateFlowCollector
import com.dortalor.app.translate_3.presentation.conversation.ConversationFragment
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Forwards collected values to a handler of [ConversationFragment];
 * [type] 0 selects updateViews, any other value setupLayoutConversationChild.
 */
class ConversationFragmentReference(
    @JvmField val fragment: ConversationFragment,
    @JvmField val type: Int
) : FlowCollector<Any?>, StateFlowCollector {

    override fun getFunctionDelegate(): Function<*> {
        return when (type) {
            0 -> AdaptedFunctionReference(2, fragment, ConversationFragment::class.java, "updateViews", "updateViews(Lcom/dortalor/app/translate_3/presentation/conversation/ConversationUiState;)V", 4)
            else -> AdaptedFunctionReference(2, fragment, ConversationFragment::class.java, "setupLayoutConversationChild", "setupLayoutConversationChild(Ljava/util/List;)V", 4)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both FlowCollector and StateFlowCollector can match, since only
        // those expose getFunctionDelegate to compare against.
        if (other !is FlowCollector<*> || other !is StateFlowCollector) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * A value of the wrong runtime type throws ClassCastException at the cast. The handler runs to
     * completion before emit returns, and Unit is returned for every type.
     */
    override fun emit(value: Any?, continuation: SuspendContinuation): Any? {
        val unit = Unit
        when (type) {
            0 -> fragment.updateViews(value as ConversationUiState)
            else -> {
                @Suppress("UNCHECKED_CAST")
                fragment.setupLayoutConversationChild(value as List<Nothing>)
            }
        }
        return unit
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
