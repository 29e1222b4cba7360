package com.dortalor.android.sdk.data.dto.sdk

import java.util.UUID

/**
 * One ad that a network has loaded: the unit it came from, the network's ad object, its load and
 * show priorities and when it was loaded. isRemove marks an ad that was taken out of the cache.
 */
class IKSdkBaseLoadedAd(
    var adUnitId: String?,
    val loadedAd: Any?,
    val adPriority: Int,
    val showPriority: Int = 0,
    var lastTimeLoaded: Long = System.currentTimeMillis(),
    val uuid: String? = UUID.randomUUID().toString(),
) {
    var isRemove: Boolean = false
    var isDisplayAdView: Boolean = false
}
