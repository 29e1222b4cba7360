/*
 * Retrofit endpoint that posts a PurchaseData body to api/v1/android-event and returns the raw
 * response.
 */
package com.dortalor.sdk.ik_sdk.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.dortalor.android.sdk.billing.data.remote.PurchaseData

internal interface PurchaseApi {

    @POST("api/v1/android-event")
    suspend fun sendEvent(@Body purchaseData: PurchaseData): Response<Any>
}
