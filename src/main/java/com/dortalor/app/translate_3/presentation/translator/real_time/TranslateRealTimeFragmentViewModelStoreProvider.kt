package com.dortalor.app.translate_3.presentation.translator.real_time

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved store owner.
 */
class TranslateRealTimeFragmentViewModelStoreProvider(
    private val lazyHolder: Lazy<*>
) : Function0<Any> {
    override fun invoke(): Any {
        // A holder value that is not a ViewModelStoreOwner throws ClassCastException here.
        return (lazyHolder.value as ViewModelStoreOwner).viewModelStore
    }
}
