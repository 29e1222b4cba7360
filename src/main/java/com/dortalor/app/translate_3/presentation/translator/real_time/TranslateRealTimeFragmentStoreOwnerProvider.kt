package com.dortalor.app.translate_3.presentation.translator.real_time

import androidx.lifecycle.ViewModelStoreOwner

class TranslateRealTimeFragmentStoreOwnerProvider(
    private val ownerProvider: TranslateRealTimeFragmentOwnerProvider
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException when the provided owner is not a ViewModelStoreOwner.
        return ownerProvider.invoke() as ViewModelStoreOwner
    }
}
