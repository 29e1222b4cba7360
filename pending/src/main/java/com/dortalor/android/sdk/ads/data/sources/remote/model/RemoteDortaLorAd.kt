package com.dortalor.android.sdk.ads.data.sources.remote.model

import kd.c_2

/**
 * The no-argument constructor leaves adunit null.
 */
data class RemoteDortaLorAd(
    @c_2("adunit") var adunit: String? = null,
)
