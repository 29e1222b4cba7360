/*
 * Routes collected values to an IapSaleFragment: kind 0 passes IapSubModel values to
 * updateUiState, and any other kind passes IapUiState values to updateCountDownUI.
 */
package com.dortalor.android.datasourceadapter.iap

import com.dortalor.app.translate_3.domain.model.iap.IapSubModel
import com.dortalor.app.translate_3.presentation.iap.IapSaleFragment
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class IapSaleStateCollector(val fragment: IapSaleFragment, val kind: Int): FlowCollector<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = when(kind) {
    0 -> fragment::updateUiState
    else -> fragment::updateCountDownUI
  }

    override suspend fun emit(value: Any?) = when(kind) {
        0 -> fragment.updateUiState(value as IapSubModel)
        else -> fragment.updateCountDownUI(value as IapUiState)
    }

  /**
   * Equality compares the bound references from getFunctionDelegate, so two collectors on the same
   * fragment with kinds 0 and 0, or 1 and 2, count as equal.
   */
  override fun equals(other: Any?): Boolean =
      other is FlowCollector<*> &&
      other is FunctionAdapter &&
      this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
