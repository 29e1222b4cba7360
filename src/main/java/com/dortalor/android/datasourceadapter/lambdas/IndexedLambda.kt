package com.dortalor.android.datasourceadapter.lambdas

import com.dortalor.android.datasourceadapter.callbacks.AnalyticsTracker
import com.dortalor.android.datasourceadapter.conversation.TypeViewAdapter
import com.dortalor.android.datasourceadapter.conversation2.ConversationAdapter
import com.dortalor.android.datasourceadapter.phrase.PhraseAdapter
import com.dortalor.app.translate_3.model.ConversationModel
import com.dortalor.app.translate_3.model.PhraseModel
import com.dortalor.app.translate_3.presentation.conversation.TypeViewConversation
import com.dortalor.app.translate_3.presentation.preview_file.ActionTranslateFile
import com.dortalor.app.translate_3.presentation.translator.file.pdf.widget.ActionTranslateFileDialog

/** Several small callbacks in one class; [caseIndex] selects which one runs. */
class IndexedLambda(val caseIndex: Int, val owner: Any?, val payload: Any?): Function1<Any?, Any?> {
    /**
     * caseIndex picks the branch, and owner, payload and p1 are cast to the types that branch
     * expects, so a mismatched combination throws ClassCastException. Indexes without a branch,
     * including negative ones, throw NoWhenBranchMatchedException.
     */
    override fun invoke(p1: Any?): Any? {
        when(caseIndex)
        {
            0 -> {
                val dialog = owner as ActionTranslateFileDialog
                val actionName = dialog.arguments?.getString("KEY_ACTION")
                // A missing KEY_ACTION argument or an unknown name falls back to NO_CONTENT,
                // because valueOf throws IllegalArgumentException for names that match no
                // constant.
                val currentAction = try {
                    actionName?.let { ActionTranslateFile.valueOf(it) } ?: ActionTranslateFile.NO_CONTENT
                } catch (e: IllegalArgumentException) {
                    ActionTranslateFile.NO_CONTENT
                }
                // Log which prompt was declined, depending on the current action
                when (currentAction.ordinal) {
                    2, 3 -> AnalyticsTracker.logEvent(AnalyticsTracker.instance, "ft_translate_file", "dialog_reupload_file", null, null, "no", 12)
                    4 -> AnalyticsTracker.logEvent(AnalyticsTracker.instance, "ft_translate_file", "dialog_another_file", null, null, "no", 12)
                }
                // The action callback fires only for an action that can't be retried here (the
                // screen then leaves), but the dialog is dismissed in either case.
                if (!dialog.isRetryable) {
                    dialog.actionListener?.invoke(payload as ActionTranslateFile)
                }
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // throws after the fragment state has been saved.
                dialog.dismissAllowingStateLoss()
                return Unit
            }
            24 -> {
                (owner as PhraseAdapter)
                .listener.invoke(payload as PhraseModel)
                return Unit
            }
            27 -> {
                val adapter = owner as TypeViewAdapter
                val onTypeSelected = adapter.itemClickListener
                val type = payload as TypeViewConversation
                // The callback runs before currentType changes, so it still sees the previous
                // selection on the adapter.
                onTypeSelected.invoke(type)
                adapter.currentType = type
                // Refreshes only after the new type is stored, so the redraw uses the new
                // selection.
                adapter.notifyDataSetChanged()
                return Unit
            }
            28 -> {
                (owner as ConversationAdapter)
                .listener.invoke(payload as ConversationModel)
                return Unit
            }
            // Indexes whose role is held (see IndexedLambda.2.kt) have no branch here.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
