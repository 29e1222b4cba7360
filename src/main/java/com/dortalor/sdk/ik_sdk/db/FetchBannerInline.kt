/*
 * Reads the stored inline banner DTO; null when the DAO is absent or throws.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto

internal suspend fun FetchBannerInline(): IKSdkBannerInlineDto? {
    return runCatching { AdRepository.getDao()?.getSDKBannerInline() }.getOrNull()
}
