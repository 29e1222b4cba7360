package com.dortalor.android.datasourceadapter.iap2

import com.dortalor.app.translate_3.model.RemoveAdModel

/** The state's copy with named members, as its Kotlin callers call it; unnamed members are kept. */
fun IapRemoveAdState.copy(
    removeAd: RemoveAdModel = this.removeAd,
    appLanguageCode: String = this.appLanguageCode
) = IapRemoveAdState(removeAd, appLanguageCode)
