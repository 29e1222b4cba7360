package com.dortalor.android.sdk.ads.data.sources.remote.model

import kd.c_2

/**
 * Every field has a default, so Data() builds an empty record, and the tracker lists start empty
 * rather than null.
 */
data class Data(
    @c_2("id") var id: String? = null,
    @c_2("network") var network: String? = null,
    @c_2("format") var adFormat: String? = null,
    @c_2("content") var content: String? = null,
    @c_2("price") var price: Double? = null,
    @c_2("typeAds") var adType: String? = null,
    @c_2("impressiontracker") var impressiontracker: ArrayList<String> = ArrayList(),
    @c_2("clicktracker") var clicktracker: ArrayList<String> = ArrayList(),
    @c_2("lurl") var lurl: String? = null,
    @c_2("createdAt") var createdAt: String? = null
)
