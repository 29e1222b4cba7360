package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.c3.f1
import com.dortalor.android.datasourceadapter.c3.k
import com.dortalor.android.datasourceadapter.e3.a
import com.dortalor.android.datasourceadapter.gx.e

/**
 * Supplies the default creation extras of the lazily resolved store owner,
 * or the empty extras when the owner has no defaults.
 */
class TranslateRealTimeFragmentCreationExtrasProvider(
    private val lazyHolder: e<*>
) : Function0<Any> {
    override fun invoke(): Any {
        // A value that is not f1 throws ClassCastException here.
        val storeOwner = lazyHolder.value as f1
        // as? yields null for an owner that is not k, so the fallback applies instead.
        val owner = storeOwner as? k
        return if (owner != null) {
            owner.defaultViewModelCreationExtras
        } else {
            a.b
        }
    }
}
