/*
 * Returns the stored inter ad data, or null when the DAO is missing or the read throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun loadSdkInter() = runCatching {
    AdRepository.getDao()?.getSDKInter()
}.getOrNull()
