package com.dortalor.android.sdk.ads.data.sources.remote.model

import kd.c_2

/**
 * All fields are non-null, defaulting to empty strings and a zero price.
 */
data class WebViewResponse(
    @c_2("status") var status: String = "",
    @c_2("price") var price: Double = 0.0,
    @c_2("adId") var adId: String = ""
)
