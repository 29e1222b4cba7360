/*
 * Reads the stored custom collapse banner DTO; null when the DAO is absent or throws.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto

internal suspend fun FetchBannerCollapseCustom(): IKSdkBannerCollapseCustomDto? {
    return runCatching { AdRepository.getDao()?.getSDKBannerCollapseCustom() }.getOrNull()
}
