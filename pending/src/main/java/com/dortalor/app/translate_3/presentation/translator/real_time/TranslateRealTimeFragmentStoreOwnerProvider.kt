package com.dortalor.app.translate_3.presentation.translator.real_time

import com.dortalor.android.datasourceadapter.c3.f1

class TranslateRealTimeFragmentStoreOwnerProvider(
    private val ownerProvider: TranslateRealTimeFragmentOwnerProvider
) : Function0<f1> {
    override fun invoke(): f1 {
        // Throws ClassCastException when the provided owner is not an f1.
        return ownerProvider.invoke() as f1
    }
}
