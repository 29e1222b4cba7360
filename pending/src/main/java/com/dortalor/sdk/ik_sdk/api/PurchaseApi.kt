package com.dortalor.sdk.ik_sdk.api

import com.dortalor.android.datasourceadapter.coroutinecall.p0
import com.dortalor.android.datasourceadapter.fa0.a
import com.dortalor.android.datasourceadapter.fa0.o
import com.dortalor.android.sdk.billing.data.remote.PurchaseData

/**
 * Posts one PurchaseData per call; the body type is Any.
 */
internal interface PurchaseApi {

    @o("api/v1/android-event")
    suspend fun sendEvent(@a purchaseData: PurchaseData): p0<Any>
}
