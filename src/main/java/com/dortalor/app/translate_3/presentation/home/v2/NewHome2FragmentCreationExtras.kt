/*
 * Supplies view model creation extras from a lazily resolved owner. It uses the owner's default
 * extras when the owner provides a default factory, and empty extras otherwise.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class NewHome2FragmentCreationExtras(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value forces the lazy, so the owner is resolved here on first invocation rather
        // than when this object is built.
        val value = this.ownerLazy.value
        return if (value is HasDefaultViewModelProviderFactory) {
            value.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
