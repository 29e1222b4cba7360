package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto

internal class SaveHp5ConfigAction(private val hp5Config: IKSdkHp5Dto) {
    suspend operator fun invoke(): Result<Unit?> {
        runCatching {
            // store the new snapshot in the ram cache before rewriting the db
            val now = System.currentTimeMillis()
            // The cache is updated even if the db write below fails, so RAM and db may differ.
            ConfigCacheRepository.hp5ConfigCache = now to hp5Config
        }
        runCatching {
            AdRepository.getDao()?.deleteAllSDKConfigHp5()
        }
        return runCatching {
            AdRepository.getDao()?.insertConfigHp5(hp5Config)
        }
    }
}
