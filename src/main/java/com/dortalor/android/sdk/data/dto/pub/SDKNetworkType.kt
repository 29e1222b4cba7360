package com.dortalor.android.sdk.data.dto.pub

/** The device's connection kind when an ad is requested. */
enum class SDKNetworkType {
    NotConnect,
    TypeWifi,
    TypeMobileData,
    TypeOther,
}
