/*
 * Saves an inter config by caching it in RAM, clearing stored inter configs, then inserting it;
 * only the insert's outcome is returned.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto

internal class SaveInterConfigAction(private val interConfig: IKSdkProdInterDto) {
    suspend operator fun invoke(): Result<Unit?> {
        runCatching {
            // store the new snapshot in the ram cache before rewriting the db
            val now = System.currentTimeMillis()
            ConfigCacheRepository.interConfigCache = now to interConfig
        }
        // Failures here are ignored, so the insert still runs.
        runCatching {
            AdRepository.getDao()?.deleteAllSDKConfigInter()
        }
        return runCatching {
            AdRepository.getDao()?.insertConfigInter(interConfig)
        }
    }
}
