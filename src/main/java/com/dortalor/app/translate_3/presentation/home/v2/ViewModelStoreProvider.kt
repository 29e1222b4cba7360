/*
 * Forces the lazy value, casts it to ViewModelStoreOwner, and returns that owner's viewModelStore.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(private val lazy: Lazy<*>) : Function0<Any?> {
    override fun invoke(): Any = (lazy.value as ViewModelStoreOwner).viewModelStore
}
