/*
 * Wraps an asynchronous purchase check of a fixed product id list in a suspend callable object.
 */
package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.android.sdk.utils.IKUtils
import kotlinx.coroutines.CoroutineScope

internal class ProductIapCheck(
    private val productIds: List<String>
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return IKUtils.isProductIAPAsync(productIds)
    }
}
