/*
 * Adapts a fragment's handlers to a flow collector. Each emitted value is cast and passed to the
 * handler picked by kind. The same kind also picks a function reference that identifies the
 * collector, so equality and hashing follow the fragment and handler rather than the adapter
 * instance.
 */
package com.dortalor.android.datasourceadapter.quicktranslate

import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards collected values to one of the fragment's handlers, chosen by [kind]:
 * 0 = setupUI, 1 = checkEvent, otherwise setupUITimesTranslate.
 */
class QuickTranslateFlowCollector(
   val fragment: QuickTranslateFragment,
   val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {

   /**
    * A new reference is built on each call, so identity is compared by the reference's equality
    * and not by object sameness.
    */
   override fun getFunctionDelegate(): Function<*> =
      when (kind) {
         0 -> AdaptedFunctionReference(
            2, fragment, QuickTranslateFragment::class.java, "setupUI",
            "setupUI(Lcom/dortalor/app/translate_3/presentation/quick_translate/QuickTranslateUiState;)V", 4
         )
         1 -> AdaptedFunctionReference(
            2, fragment, QuickTranslateFragment::class.java, "checkEvent",
            "checkEvent(Lcom/dortalor/app/translate_3/presentation/quick_translate/QuickTranslateEvent;)V", 4
         )
         else -> AdaptedFunctionReference(
            2, fragment, QuickTranslateFragment::class.java, "setupUITimesTranslate",
            "setupUITimesTranslate(Z)V", 4
         )
      }

   override suspend fun emit(value: Any?) {
      when (kind) {
         0 -> fragment.setupUI(value as QuickTranslateUiState)
         // The cast must match the handler's parameter type, and a value of any other type throws
         // ClassCastException before the handler runs.
         1 -> fragment.checkEvent(value as QuickTranslateEvent)
         else -> fragment.setupUITimesTranslate(value as Boolean)
      }
   }

   /**
    * Two collectors are equal when their references name the same handler on the same fragment,
    * for example two built with one fragment and kind 1.
    */
   override fun equals(other: Any?): Boolean =
      if (other is FlowCollector<*> && other is FunctionAdapter) {
         getFunctionDelegate() == other.getFunctionDelegate()
      } else {
         false
      }

   override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
