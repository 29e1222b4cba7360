/*
 * Returns the Google Play advertising ID, or an empty string if the lookup fails or yields null.
 */
package com.dortalor.sdk.ik_sdk.api

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

internal suspend fun fetchAdvertisingId(context: Context): String = runCatching {
    AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
}.getOrDefault("")
