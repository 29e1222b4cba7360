/*
 * Returns the view model store of the lazily resolved owner; the first invocation initializes the
 * Lazy.
 */
package com.dortalor.app.translate_3.presentation.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
