/*
 * Supplies CreationExtras by resolving the lazily held owner. It returns the owner's default
 * extras when the owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty
 * otherwise.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewHome5FragmentExtrasLambda(
  private val owner: Lazy<*>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // Reading value resolves the Lazy, and the cast throws ClassCastException if it is not a
    // ViewModelStoreOwner.
    val value = owner.value as ViewModelStoreOwner
    val factoryOwner: HasDefaultViewModelProviderFactory? =
        if (value is HasDefaultViewModelProviderFactory) value
        else null
    return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtras.Empty
  }
}
