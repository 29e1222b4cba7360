package com.dortalor.app.translate_3.presentation.ocr.preview

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

/**
 * Only owners that are HasDefaultViewModelProviderFactory supply their own default creation extras; any other owner gets
 * CreationExtras.Empty.
 */
fun creationExtrasProvider(lazyOwner: Lazy<*>) = {
    val owner = lazyOwner.value as ViewModelStoreOwner
    if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}
