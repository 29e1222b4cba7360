/*
 * Builds the show-failure text for USER_PREMIUM as a stateless singleton.
 */
package com.dortalor.android.sdk.widgets

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object PremiumFailMessage {
    operator fun invoke() = "showFail: ${IKSdkErrorCode.USER_PREMIUM}"
}
