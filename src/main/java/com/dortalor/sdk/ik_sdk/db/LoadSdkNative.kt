/*
 * Returns the stored native ad data, or null when the DAO is missing or the read throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun loadSdkNative() = runCatching {
    AdRepository.getDao()?.getSDKNative()
}.getOrNull()
