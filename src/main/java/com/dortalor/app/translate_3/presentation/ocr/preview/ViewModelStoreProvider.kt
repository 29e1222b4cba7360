package com.dortalor.app.translate_3.presentation.ocr.preview

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading value on each call resolves the lazy owner, which must be a ViewModelStoreOwner.
 */
fun viewModelStoreProvider(lazyOwner: Lazy<*>) = { (lazyOwner.value as ViewModelStoreOwner).viewModelStore }
