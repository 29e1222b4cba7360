/*
 * Gson model for one ad: each property reads the JSON key in its SerializedName, and keys missing
 * from the JSON leave these defaults.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The keys "format" and "typeAds" fill adFormat and adType, and both tracker lists start empty
 * rather than null.
 */
data class Data(
    @SerializedName("id") var id: String? = null,
    @SerializedName("network") var network: String? = null,
    @SerializedName("format") var adFormat: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("typeAds") var adType: String? = null,
    @SerializedName("impressiontracker") var impressiontracker: ArrayList<String> = ArrayList(),
    @SerializedName("clicktracker") var clicktracker: ArrayList<String> = ArrayList(),
    @SerializedName("lurl") var lurl: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null
)
