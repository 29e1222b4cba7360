/*
 * Gson envelope whose data field carries a single string, with a message beside it.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteBaseUrlResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: String? = null
)
