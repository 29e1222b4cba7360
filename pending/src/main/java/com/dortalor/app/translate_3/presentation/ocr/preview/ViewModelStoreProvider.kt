package com.dortalor.app.translate_3.presentation.ocr.preview

import kotlin.Lazy
import com.dortalor.android.datasourceadapter.lifecycle.AdShowController

/**
 * Reading value on each call resolves the lazy owner, which must be an AdShowController.
 */
fun viewModelStoreProvider(lazyOwner: Lazy<*>) = { (lazyOwner.value as AdShowController).viewModelStore }
