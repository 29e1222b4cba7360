/*
 * Supplies view-model creation extras from a lazily resolved owner. If the owner offers a default
 * factory, its default extras are returned, otherwise CreationExtras.Empty; reading the value
 * forces the Lazy.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val lazyOwner: Lazy<*>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return ((lazyOwner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
