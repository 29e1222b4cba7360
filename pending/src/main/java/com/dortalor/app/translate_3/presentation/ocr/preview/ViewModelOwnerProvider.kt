package com.dortalor.app.translate_3.presentation.ocr.preview

import com.dortalor.android.datasourceadapter.lifecycle.AdShowController

/**
 * The cast runs on each call and throws if the producer returns anything that is not an
 * AdShowController.
 */
fun lazyOwner(ownerProducer: () -> Any) = { ownerProducer() as AdShowController }
