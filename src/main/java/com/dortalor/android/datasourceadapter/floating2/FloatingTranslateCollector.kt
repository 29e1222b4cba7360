/*
 * Adapts a TranslateFloatingHolderService to a flow collector: kind selects one of two service
 * callbacks, each emitted value is cast and passed to it, and equality and hashing go through that
 * same callback.
 */
package com.dortalor.android.datasourceadapter.floating2

import com.dortalor.android.datasourceadapter.translator.FloatingTranslateEvent
import com.dortalor.android.datasourceadapter.yn.TranslatorUiState
import com.dortalor.app.translate_3.floating.service.TranslateFloatingHolderService
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class FloatingTranslateCollector(val service: TranslateFloatingHolderService, val kind: Int): FlowCollector<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = when(kind) {
    0 -> service::updateStateTranslate
    else -> service::handleEventFloating
  }

    /**
     * Kind 0 expects TranslatorUiState and any other kind expects FloatingTranslateEvent; a value
     * of another type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) = when(kind) {
        0 -> service.updateStateTranslate(value as TranslatorUiState)
        else -> service.handleEventFloating(value as FloatingTranslateEvent)
    }

  override fun equals(other: Any?): Boolean =
      other is FlowCollector<*> &&
      other is FunctionAdapter &&
      this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
