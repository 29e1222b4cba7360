package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.c3.f1
import com.dortalor.android.datasourceadapter.gx.e

/**
 * Supplies the view model store of the lazily resolved store owner.
 */
class TranslateRealTimeFragmentViewModelStoreProvider(
    private val lazyHolder: e<*>
) : Function0<Any> {
    override fun invoke(): Any {
        // A holder value that is not f1 throws ClassCastException here.
        return (lazyHolder.value as f1).viewModelStore
    }
}
