package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

/** What the SDK last saw of the device's connection. */
object AdState {
    @Volatile
    var networkType: SDKNetworkType = SDKNetworkType.NotConnect

    @Volatile
    var connected: Boolean = false
}
