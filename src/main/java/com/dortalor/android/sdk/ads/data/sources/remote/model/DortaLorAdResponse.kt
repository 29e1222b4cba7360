/*
 * Gson envelope of a message and one ad, where data defaults to an empty Data.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class DortaLorAdResponse(
    @SerializedName("message") var message: String? = null,
    @SerializedName("data") var data: Data? = Data()
)
