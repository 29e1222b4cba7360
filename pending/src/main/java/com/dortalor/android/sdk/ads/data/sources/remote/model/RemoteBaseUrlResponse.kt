package com.dortalor.android.sdk.ads.data.sources.remote.model

import kd.c_2

/**
 * Both fields are nullable, and data holds a plain string.
 */
data class RemoteBaseUrlResponse(
    @c_2("message") var message: String? = null,
    @c_2("data") var data: String? = null
)
