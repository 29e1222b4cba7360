package com.dortalor.sdk.ik_sdk.premium

import com.dortalor.sdk.ik_sdk.billing.IapPackageCache

/** Whether the user owns a product, as the SDK's billing code stored it. */
object PremiumState {
    @JvmStatic
    fun isPremium(): Boolean = IapPackageCache.value.second.isNotEmpty()
}
