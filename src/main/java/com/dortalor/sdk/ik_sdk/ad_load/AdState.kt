package com.dortalor.sdk.ik_sdk.ad_load

import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

/** The device's network as the SDK last saw it. */
internal object AdState {
    @Volatile
    var networkType: SDKNetworkType = SDKNetworkType.NotConnect

    @Volatile
    var connected = false
}
