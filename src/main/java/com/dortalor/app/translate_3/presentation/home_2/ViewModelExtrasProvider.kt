/*
 * Supplies view-model CreationExtras from a lazily resolved owner, reading the Lazy only on invoke
 * so the owner need not exist at construction.
 */
package com.dortalor.app.translate_3.presentation.home_2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An owner without a default factory, such as a bare ViewModelStoreOwner, falls back to
        // CreationExtras.Empty instead of failing.
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
