package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto

internal class SaveBackupAdAction(private val backupAd: IKSdkBackupAdDto) {
    suspend operator fun invoke(): Result<Unit?> {
        runCatching {
            // store the new snapshot in the ram cache before rewriting the db
            val now = System.currentTimeMillis()
            ConfigCacheRepository.backupAdCache = now to backupAd
        }
        // Separate runCatching blocks mean a failed delete doesn't stop the insert, and only the
        // insert's outcome is returned.
        runCatching {
            AdRepository.getDao()?.deleteAllBackup()
        }
        return runCatching {
            AdRepository.getDao()?.insertBackup(backupAd)
        }
    }
}
