package com.dortalor.android.sdk.data.dto.sdk.data

import androidx.annotation.Keep

/** The fallback ad unit of each format, used when no screen-specific config is loaded. */
@Keep
data class IKSdkBackupAdDto(
    var idAuto: Int? = null,
    var adConfigs: Map<String, IKAdapterDto>? = null,
    var openConfig: IKAdapterDto? = null,
    var interConfig: IKAdapterDto? = null,
    var rewardConfig: IKAdapterDto? = null,
    var rewardedInterConfig: IKAdapterDto? = null,
    var bannerConfig: IKAdapterDto? = null,
    var bannerCollapseConfig: IKAdapterDto? = null,
    var bannerInlineConfig: IKAdapterDto? = null,
    var nativeAdConfig: IKAdapterDto? = null,
    var nativeFullConfig: IKAdapterDto? = null,
    var bannerCollapseBanner: IKAdapterDto? = null,
    var bannerCollapseInline: IKAdapterDto? = null,
    var nativeCollapseNative: IKAdapterDto? = null,
)
