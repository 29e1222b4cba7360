package com.dortalor.app.translate_3.presentation.ocr.preview

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The cast runs on each call and throws if the producer returns anything that is not a
 * ViewModelStoreOwner.
 */
fun lazyOwner(ownerProducer: () -> Any) = { ownerProducer() as ViewModelStoreOwner }
