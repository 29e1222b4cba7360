/*
 * Reads the lazily resolved owner's view model store, forcing the lazy on first invocation.
 */
package com.dortalor.app.translate_3.presentation.home.v2

import androidx.lifecycle.ViewModelStoreOwner

class NewHome2FragmentViewModelStore(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<Any?> {
    override fun invoke(): Any {
        return this.ownerLazy.value.viewModelStore
    }
}
