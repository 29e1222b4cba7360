/*
 * Supplies the ViewModelStore of a lazily resolved owner, touching the Lazy only when invoked, so
 * construction never forces the owner.
 */
package com.dortalor.app.translate_3.presentation.home_2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }

}
