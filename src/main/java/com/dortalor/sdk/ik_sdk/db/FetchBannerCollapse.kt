/*
 * Reads the stored collapse banner DTO; null when the DAO is absent or throws.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto

internal suspend fun FetchBannerCollapse(): IKSdkBannerCollapseDto? {
    return runCatching { AdRepository.getDao()?.getSDKBannerCollapse() }.getOrNull()
}
