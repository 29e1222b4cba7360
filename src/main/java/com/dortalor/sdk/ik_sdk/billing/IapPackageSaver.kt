/*
 * Wraps one product id and name in a single-element package list and saves it through
 * IapPackageCache.saveAll.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto

class IapPackageSaver(
    private val productId: String,
    private val productName: String
) {

    suspend fun run() {
        IapPackageCache.saveAll(
            listOf(
                SdkIapPackageDto(productId, productName)
            )
        )
    }
}
