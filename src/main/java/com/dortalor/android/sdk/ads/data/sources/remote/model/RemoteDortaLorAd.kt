/*
 * Gson body holding one ad unit string under the key adunit.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteDortaLorAd(
    @SerializedName("adunit") var adunit: String? = null,
)
