/*
 * Caches a custom NCL config in RAM, clears stored NCL configs, then inserts it; only the insert's
 * outcome is returned.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto

internal class SaveNclConfigAction(private val customNclConfig: IKSdkCustomNCLDto) {
    suspend operator fun invoke(): Result<Unit?> {
        runCatching {
            // store the new snapshot in the ram cache before rewriting the db
            val now = System.currentTimeMillis()
            // A fresh stamp makes getOrRefresh on this entry return null for five minutes.
            ConfigCacheRepository.customNclConfigCache = now to customNclConfig
        }
        runCatching {
            AdRepository.getDao()?.deleteAllSDKConfigNCL()
        }
        return runCatching {
            AdRepository.getDao()?.insertConfigNCL(customNclConfig)
        }
    }
}
