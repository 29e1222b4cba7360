package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.android.gms.ads.AdError

/** An ad load or show failure, from the SDK's own checks or from an ad network. */
class IKAdError(code: Int, message: String?) : IKError(code, message) {

    constructor(code: Int) : this(code, null)

    constructor(errorCode: IKSdkErrorCode) : this(errorCode.code, errorCode.message)

    constructor(errorCode: IKSdkErrorCode, detail: String) : this(errorCode.code, "${errorCode.message}: $detail")

    constructor(error: AdError) : this(error.code, error.message)

    constructor(error: com.applovin.mediation.MaxError) : this(error.code, error.message)

    constructor(error: IKError?) : this(error?.code ?: -1, error?.message)
}
