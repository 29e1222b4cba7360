package com.dortalor.android.sdk.ads.data.sources.remote.model

import kd.c_2

/**
 * data defaults to an empty Data instance, though it can still be set to null.
 */
data class DortaLorAdResponse(
    @c_2("message") var message: String? = null,
    @c_2("data") var data: Data? = Data()
)
