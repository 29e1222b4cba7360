/*
 * Packs many small callbacks into one function object: invoke switches on arity and runs the
 * matching body against receiver and the argument. Arities 13 to 18 all call receiver as a
 * Function0 and return Unit. Any arity not listed, such as 1, treats receiver as a
 * HistoryDictionaryFragment and passes the argument, cast to DictionaryModel, to moveToDetail.
 */
package com.dortalor.android.datasourceadapter.flowcollect



import androidx.lifecycle.LifecycleOwner
import com.dortalor.android.datasourceadapter.factory.LoadingDialogObserver
import com.dortalor.app.translate_3.domain.model.DictionaryModel
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.presentation.base.LoadingDialogManager
import com.dortalor.app.translate_3.presentation.dialog.NotSupportLanguageBottomSheet
import com.dortalor.app.translate_3.presentation.dictionary.history.HistoryDictionaryFragment
import com.dortalor.app.translate_3.presentation.quick_translate.widget.GuideLineSetAppDefaultActivity
import com.dortalor.app.translate_3.presentation.quick_translate.widget.IntroFeatureQuickTranslateDialog
import com.dortalor.app.translate_3.presentation.translator.widget.SelectModelDialog

import java.util.concurrent.Callable

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LambdaFunction(
    val receiver: Any?,
    /** Selects which body invoke() runs. */
    val arity: Int
) : (Any?) -> Any? {

    /**
     * Wraps a Function0 with arity 28, so invoke returns the function's own result. The cast
     * throws ClassCastException unless the function is a Lambda.
     */
    constructor(function: Function0<*>) :
            this(function as Lambda<*>, 28)

    override fun invoke(p1: Any?): Any? {
        when (this.arity) {
            // Arity 0 ignores the argument and returns what the Callable returns; exceptions from
            // call propagate.
            0 -> return (this.receiver as Callable<*>).call()
            9 -> {
                val owner = p1 as LifecycleOwner?
                val manager = this.receiver as LoadingDialogManager
                // A null owner dismisses and drops the current dialog; otherwise an observer is
                // added to the owner's lifecycle.
                if (owner == null) {
                    manager._loadingDialog?.dismiss()
                    manager._loadingDialog = null
                } else {
                    owner.lifecycle.addObserver(LoadingDialogObserver(manager, 0))
                }
                return Unit
            }
            13 -> {
                (this.receiver as Function0<*>).invoke()
                return Unit
            }
            14 -> {
                (this.receiver as Function0<*>).invoke()
                return Unit
            }
            15 -> {
                (this.receiver as Function0<*>).invoke()
                return Unit
            }
            16 -> {
                (this.receiver as Function0<*>).invoke()
                return Unit
            }
            17 -> {
                (this.receiver as Function0<*>).invoke()
                return Unit
            }
            18 -> {
                (this.receiver as Function0<*>).invoke()
                return Unit
            }
            19 -> {
                val modelAI = p1 as ItemAIModel
                val selectedModelDialog = this.receiver as SelectModelDialog
                val onSelectModel = selectedModelDialog.onSelectModel
                // The selection callback is optional, but the dialog is dismissed either way.
                if (onSelectModel != null) onSelectModel(modelAI)
                selectedModelDialog.dismissAllowingStateLoss()
                return Unit
            }
            20 -> {
                val sheet = this.receiver as NotSupportLanguageBottomSheet
                // The confirm action runs before the sheet is dismissed.
                sheet.onConfirm.invoke()
                sheet.dismiss()
                return Unit
            }
            // Guards self-containing collections when joining: if the element is the collection
            // itself, a placeholder is returned instead of recursing. A null element gives "null".
            23 -> return if (p1 === this.receiver) "(this Collection)" else p1.toString()
            25 -> {
                (this.receiver as GuideLineSetAppDefaultActivity).finish()
                return Unit
            }
            26 -> {
                (this.receiver as IntroFeatureQuickTranslateDialog).dismissAllowingStateLoss()
                return Unit
            }
            28 -> {
                return (this.receiver as Function0<*>).invoke()
            }
            else -> return (this.receiver as HistoryDictionaryFragment).moveToDetail(p1 as DictionaryModel)
        }
    }
}
