/*
 * Gson model of status, price and adId, which default to empty strings and zero rather than null.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class WebViewResponse(
    @SerializedName("status") var status: String = "",
    @SerializedName("price") var price: Double = 0.0,
    @SerializedName("adId") var adId: String = ""
)
