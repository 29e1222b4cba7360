/*
 * Replaces the stored first-ad record by deleting every existing row and then inserting the given
 * one, returning the insert's outcome as a Result.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

internal suspend fun saveFirstAd(firstAd: IKSdkFirstAdDto): Result<Unit?> {
    try {
        System.currentTimeMillis()
    } catch (_: Throwable) {
    }
    try {
        AdRepository.getDao()?.deleteAllSDKFirstAd()
    } catch (_: Throwable) {
    }
    return runCatching { AdRepository.getDao()?.insertSDKFirstAd(firstAd) }
}
