package com.dortalor.android.sdk.ads.data.sources.remote.model

import kd.c_2

/**
 * The property typeAds is mapped from the serialized key "format".
 */
data class RemoteNotice(
    @c_2("adsId") var adsId: String? = null,
    @c_2("format") var typeAds: String? = null,
)
