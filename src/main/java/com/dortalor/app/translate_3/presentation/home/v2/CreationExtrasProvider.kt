/*
 * Supplies creation extras on demand by forcing the lazy owner and returning its default extras,
 * or CreationExtras.Empty when it has no default factory.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProvider(private val lazy: Lazy<*>) : Function0<Any?> {
    override fun invoke(): Any {
        val value = lazy.value as ViewModelStoreOwner
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
