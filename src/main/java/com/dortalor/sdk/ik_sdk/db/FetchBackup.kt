/*
 * Reads the backup DTO; null when the DAO is absent or throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun FetchBackup() =
    runCatching { AdRepository.getDao()?.getBackupDto() }.getOrNull()
