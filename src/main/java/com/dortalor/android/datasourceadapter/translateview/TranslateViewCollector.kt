/*
 * Forwards values from a flow to a TranslateViewHorizontalFragment, choosing the target method by
 * kind and casting each value to that method's parameter type.
 */
package com.dortalor.android.datasourceadapter.translateview

import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateHorizontalScreenState
import com.dortalor.app.translate_3.presentation.translate_view_horizontal.TranslateViewHorizontalFragment
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class TranslateViewCollector(val fragment: TranslateViewHorizontalFragment, val kind: Int): FlowCollector<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = when(kind) {
    0 -> fragment::setupUiSpeakingState
    else -> fragment::handleEvent
  }

    /**
     * A value of the wrong type, such as a TranslateViewEvent reaching a kind 0 collector, throws
     * ClassCastException here before the fragment is called.
     */
    override suspend fun emit(value: Any?) = when(kind) {
        0 -> fragment.setupUiSpeakingState(value as TranslateHorizontalScreenState)
        else -> fragment.handleEvent(value as TranslateViewEvent)
    }

  override fun equals(other: Any?): Boolean =
      other is FlowCollector<*> &&
      other is FunctionAdapter &&
      this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

  /**
   * Hashes the same bound reference that equals compares, so collectors that are equal also share
   * a hash code.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
