package com.dortalor.app.translate_3.presentation.translator.real_time

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the default creation extras of the lazily resolved store owner,
 * or the empty extras when the owner has no defaults.
 */
class TranslateRealTimeFragmentCreationExtrasProvider(
    private val lazyHolder: Lazy<*>
) : Function0<Any> {
    override fun invoke(): Any {
        // A value that is not a ViewModelStoreOwner throws ClassCastException here.
        val storeOwner = lazyHolder.value as ViewModelStoreOwner
        // as? yields null for an owner that is not a HasDefaultViewModelProviderFactory, so the fallback applies instead.
        val owner = storeOwner as? HasDefaultViewModelProviderFactory
        return if (owner != null) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
