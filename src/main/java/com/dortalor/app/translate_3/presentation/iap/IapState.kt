package com.dortalor.app.translate_3.presentation.iap

import com.dortalor.app.translate_3.domain.model.iap.PriceModel

/** What a feature purchase screen shows: its packages, and the one picked. */
data class IapState(
    val selectedPack: String,
    val products: List<PriceModel>,
)
