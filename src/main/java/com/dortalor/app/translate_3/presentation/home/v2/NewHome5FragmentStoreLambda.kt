/*
 * Returns the ViewModelStore of the lazily held owner; reading owner.value resolves the Lazy, and
 * the cast throws ClassCastException for a non-ViewModelStoreOwner.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewHome5FragmentStoreLambda (
  private val owner: Lazy<*>
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return (owner.value as ViewModelStoreOwner).viewModelStore
  }
}
