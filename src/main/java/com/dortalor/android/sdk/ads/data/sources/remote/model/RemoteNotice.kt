/*
 * Gson body of adsId and typeAds, where typeAds is written under the JSON key format.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteNotice(
    @SerializedName("adsId") var adsId: String? = null,
    @SerializedName("format") var typeAds: String? = null,
)
