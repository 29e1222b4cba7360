/*
 * Builds a PurchaseData report for one purchase and posts it through PurchaseApi, logging the
 * outcome under the PurchaseDataLog tag. The advertising ID is fetched on the IO dispatcher first;
 * HTTP errors and thrown exceptions are both logged rather than rethrown.
 */
package com.dortalor.sdk.ik_sdk.api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import com.dortalor.android.sdk.billing.data.remote.PurchaseData
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.ad_load.AdLogger
import com.dortalor.sdk.ik_sdk.coroutines.SdkConfig
import kotlinx.coroutines.withContext

internal suspend fun sendPurchaseData(
    context: Context,
    productId: String,
    productType: String,
    orderId: String,
) {
    val packageName = context.packageName
    val appId = SdkConfig.publicKey.trim()
    // Blank when the ID is unavailable, so the report is still sent.
    val advertisingId = withContext(Dispatchers.IO) {
        fetchAdvertisingId(context)
    }

    val purchaseData = PurchaseData(
        packageName,
        appId,
        advertisingId,
        productId,
        "",
        IKUtils.getUserId(),
        productType,
        orderId,
        "",
    )

    // runCatching covers thrown failures such as network errors; non-2xx responses arrive as
    // success and are split by isSuccessful.
    runCatching {
        ApiClient.purchaseApi().sendEvent(purchaseData)
    }.onSuccess {
        if (it.isSuccessful) {
            AdLogger.log("PurchaseDataLog") { "sentData purchaseData = $purchaseData success ${it.body()}" }
        } else {
            AdLogger.log("PurchaseDataLog") { "sentData purchaseData = $purchaseData error ${it.code()} ${it.errorBody()}" }
        }
    }.onFailure {
        PurchaseDataSender.logException(purchaseData, it)
    }
}

object PurchaseDataSender {
    /** Logs a purchase report that could not be sent. */
    @JvmStatic
    fun logException(purchaseData: PurchaseData, throwable: Throwable) =
        AdLogger.log("PurchaseDataLog") { "sentData purchaseData = $purchaseData error ${throwable.message}" }
}
