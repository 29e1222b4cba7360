/*
 * Forces the lazy owner, casts it to ViewModelStoreOwner, and returns that owner's ViewModelStore
 * on each call.
 */
package com.dortalor.app.translate_3.presentation.translator

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val lazyOwner: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (lazyOwner.value as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
    }
}
