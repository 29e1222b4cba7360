package com.dortalor.app.translate_3.presentation.ocr.preview

import com.dortalor.android.datasourceadapter.extras.ViewModelExtras
import kotlin.Lazy
import com.dortalor.android.datasourceadapter.lifecycle.AdShowController
import com.dortalor.android.datasourceadapter.lifecycle.ShowedTask

/**
 * Only owners that are ShowedTask supply their own default creation extras; any other owner gets
 * ViewModelExtras.EMPTY.
 */
fun creationExtrasProvider(lazyOwner: Lazy<*>) = {
    val owner = lazyOwner.value as AdShowController
    if (owner is ShowedTask) {
        owner.defaultViewModelCreationExtras
    } else {
        ViewModelExtras.EMPTY
    }
}
